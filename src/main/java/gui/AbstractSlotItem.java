package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.ItemStack;

public abstract class AbstractSlotItem extends ContainerItemBase
{
	public AbstractSlotItem(ItemStack stack)
	{
		super(stack);
		setSlotCount(1);
		setMaxSlots(0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void updateTexture(Tessellator t)
	{
		// Looks the texture up again from getIconPath on each update.
		texture = t.getTexture(getIconPath());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int getRenderType()
	{
		return 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public QuadBatch getBatch(int mode)
	{
		// The mode is ignored; this returns whatever updateTexture last stored.
		return texture;
	}
}
