package gui;

import net.minecraft.creativetab.CreativeTabs;

/** The mod's creative tabs: the main tab, the bolts' tab and the carpenter's blocks' tab. */
public final class ModTabs {
    public static final CreativeTabs mainTab = new BaseTab("fgm", "FGM");
    public static final CreativeTabs bolts = new BaseTab("bolts", "Bolts");
    public static final CreativeTabs creativeTab = new CarpenterCreativeTab("carpentersBlocks");

    private ModTabs() {
    }
}
