/*
 * Abstract base for single, non-damageable items whose every damage value draws one icon, which is
 * registered on the client from the item's icon string.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public abstract class AbstractSlotItem extends ContainerItemBase
{
	public AbstractSlotItem(ItemStack stack)
	{
		super(stack);
		// Slots hold one item each, and zero max damage keeps damage values from wearing the item.
		setMaxStackSize(1);
		setMaxDamage(0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerIcons(IIconRegister iconRegister)
	{
		itemIcon = iconRegister.registerIcon(getIconString());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int getRenderType()
	{
		return 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIconFromDamage(int mode)
	{
		return itemIcon;
	}
}
