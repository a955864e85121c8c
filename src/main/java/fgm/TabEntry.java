/*
 * Maps a tab name to one of the mod's creative tabs, falling back to the default tab for any other
 * name, and keeps a string that is returned as the dirty value.
 */
package fgm;

import gui.FgmMod;
import net.minecraft.creativetab.CreativeTabs;

public class TabEntry extends CreativeTabEntry
{
    public String tabName;
    public String dirty;
    public int height;
    
    public TabEntry(String tabName, String dirty)
    {
        // The superclass gets the default tab, not the one getTab picks; only getTab resolves the
        // name.
        super(defaultTab(), tabName);
        this.tabName = tabName;
        this.dirty = dirty;
    }
    
    @Override
    public String getDirty()
    {
        return dirty;
    }
    
    @Override
    public CreativeTabs getTab()
    {
        // The String switch matches exactly and is case-sensitive, so "fgm_armor" falls to the
        // default; a null tabName throws NullPointerException.
        switch (this.tabName)
        {
            case "FGM_Armor":
                return FgmMod.armorTab;
            case "FGM_Arts":
                return FgmMod.artsTab;
            case "FGM_Weapons":
                return FgmMod.weaponsTab;
            case "Decor_Blocks":
                return FgmMod.decorTab;
            case "FGM_Items":
                return FgmMod.itemsTab;
            case "FGM_Blocks":
                return FgmMod.blocksTab;
            default:
                return defaultTab();
        }
    }
}
