package fgm;

public class TabEntry extends BaseEntry
{
    public String buttonTextTwo;
    public String dirty;
    public int height;
    
    public TabEntry(String s, String dirty)
    {
        super(defaultTab(), s);
        this.buttonTextTwo = s;
        this.dirty = dirty;
    }
    
    @Override
    public String getDirty()
    {
        return dirty;
    }
    
    @Override
    public CreativeTab getTab()
    {
        // Switching on a null name throws NullPointerException, and names must match exactly, case
        // included.
        switch (this.buttonTextTwo)
        {
            case "FGM_Armor":
                return ArmorTabs.armorTab;
            case "FGM_Arts":
                return ArtsTabs.artsTab;
            case "FGM_Weapons":
                return WeaponTabs.weaponsTab;
            case "Decor_Blocks":
                return DecorTabs.decorTab;
            case "FGM_Items":
                return ItemTabs.itemsTab;
            case "FGM_Blocks":
                return CreativeTab.getBlocksTab(DefaultEntries.blocksDefault);
            // Any other name falls back to the empty tab.
            default:
                return TabCategories.emptyTab;
        }
    }
}
