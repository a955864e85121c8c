package fgm;

import net.minecraft.creativetab.CreativeTabs;

/** The categories the mod's tile-entity blocks are listed under. */
public final class BlockCategories {
    public static final BlockCategory BUILDING = new BlockCategory("building", CreativeTabs.tabBlock);
    public static final BlockCategory NONE = new BlockCategory("none", null);

    private BlockCategories() {
    }
}
