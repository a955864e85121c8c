package fgm;

import net.minecraft.creativetab.CreativeTabs;

/**
 * An entry that stands for a creative tab: the tab and the name it goes by. A tab entry that knows
 * no tab of its name stands for the default one, the mod's main tab.
 */
public class CreativeTabEntry {
    private final CreativeTabs tab;
    private final String name;

    public CreativeTabEntry(CreativeTabs tab, String name) {
        this.tab = tab;
        this.name = name;
    }

    public static CreativeTabs defaultTab() {
        return gui.ModTabs.mainTab;
    }

    public CreativeTabs getTab() {
        return tab;
    }

    public String getName() {
        return name;
    }

    /** The entry's state text; none by default. */
    public String getDirty() {
        return "";
    }
}
