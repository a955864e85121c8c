/*
 * Defines an item that stacks to one, appears in the misc creative tab, renders full 3D with a
 * fixed tint, and registers itself when its unlocalized name is set.
 */
package gui;

import net.minecraft.item.Item;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.texture.IIconRegister;

public class CustomItem extends Item
{
    public CustomItem()
    {
        this.maxStackSize = 1;
        this.setCreativeTab(CreativeTabs.tabMisc);

    }

    @Override
    public int getColorFromItemStack(ItemStack stack, int renderPass)
    {
        // Same colour for every stack and render pass, so the icon is tinted uniformly.
        return 9127187;
    }

    @Override
    public boolean isFull3D()
    {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IIconRegister iconRegister)
    {
        this.itemIcon = Textures.INSTANCE.getIcon(iconRegister, 0);
    }

    @Override
    public Item setUnlocalizedName(String name)
    {
        // The name passed in also becomes the registry name, and registration runs on every call.
        GameRegistry.registerItem(this, name);

        return super.setUnlocalizedName(name);
    }
}
