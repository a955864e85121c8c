/*
 * Defines a single-stack item in the FgmMod blocks tab. On the client, right-clicking it opens a
 * RegionEditorWindow through the GuiManager singleton. Its tooltip lists every key and value in
 * the stack's tag compound.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRegionEditor extends Item
{
    public ItemRegionEditor()
    {
        super();
        this.setMaxStackSize(1);
        this.setCreativeTab(FgmMod.blocksTab);
        this.setUnlocalizedName("itemRegionEditor");
        this.setTextureName("starwars:itemRegions");
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // The region editor item opens the region editor on the client.
        if (world.isRemote)
            GuiManager.getInstance().setCurrentWindow(new RegionEditorWindow());
        // The stack is returned unchanged, so using the item consumes nothing, and the server side
        // does nothing.
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean detailed)
    {
        // Stacks without a tag compound add no tooltip lines.
        if (stack.getTagCompound() == null)
            return;

        for (String key : stack.getTagCompound().func_150296_c())
        {
            list.add(key + ": " + stack.getTagCompound().getTag(key));
        }
    }
}
