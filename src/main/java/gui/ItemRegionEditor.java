package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Map;

public class ItemRegionEditor extends BaseItem
{
    public ItemRegionEditor()
    {
        super();
        // Limited to one item per stack.
        this.setMaxStackSize(1);
        this.setCreativeTab(FgmMod.itemRegionTab);
        this.setUnlocalizedName("itemRegionEditor");
        this.setTextureName("starwars:itemRegions");
    }

    @Override
    public FgmItemStack onItemRightClick(FgmItemStack stack, FgmWorld world, FgmPlayer player)
    {
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(FgmItemStack stack, FgmPlayer player, List list, boolean detailed)
    {
        // Stacks without a tag add no tooltip lines.
        if (stack.getTagCompound() == null)
            return;

        // Each page becomes one tooltip line, written as "key: value".
        for (Map.Entry entry : stack.getTagCompound().getPages().entrySet())
        {
            list.add(entry.getKey() + ": " + entry.getValue());
        }
    }
}
