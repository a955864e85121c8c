/*
 * A tab built from a name and a command, labelled FGM_Blocks.
 */
package gui;

public class ItemRegionTab extends BaseTab
{
    public ItemRegionTab(String name, String command)
    {
        super(name, command);
        tabLabel = "FGM_Blocks";
    }
}
