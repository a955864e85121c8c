package gui;

public class ItemRegionTab extends ModTab
{
    public ItemRegionTab(String name, String command)
    {
        super(name, command);
        // Set after the super call, so it replaces any label assigned there.
        tabLabel = "FGM_Blocks";
    }
}
