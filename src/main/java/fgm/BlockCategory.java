package fgm;

import net.minecraft.creativetab.CreativeTabs;

/** A category a block is listed under: its name and the creative tab it shows in (none: null). */
public class BlockCategory {
    public final String name;
    public final CreativeTabs tab;

    public BlockCategory(String name, CreativeTabs tab) {
        this.name = name;
        this.tab = tab;
    }
}
