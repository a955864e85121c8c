package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.inventory.GuiBeacon;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.potion.Potion;

@SideOnly(Side.CLIENT)
class CreativeTabScreen
extends IconButton
{
	private final int tabIndex;
	private final int slotIndex;
	private static final String CLASS_ID = "CL_00000742";
	final GuiBeacon container;

	public CreativeTabScreen(GuiBeacon container, int id, int x, int y, int tabIndex, int slotIndex)
	{
		// Icons sit in an 8-wide grid of 18-pixel cells starting at v 198; icon index 10 gives u
		// 36, v 216.
		super(id, x, y, GuiContainer.field_147001_a, 0 + Potion.potionTypes[tabIndex].getStatusIconIndex() % 8 * 18, 198 + Potion.potionTypes[tabIndex].getStatusIconIndex() / 8 * 18);
		this.container = container;
		this.tabIndex = tabIndex;
		this.slotIndex = slotIndex;
	}

	/**
	 * Draws the effect name as a tooltip; from slot index 3 up it gets a " II"
	 * suffix, except for one effect.
	 */
	@Override
	public void func_146111_b(int mouseX, int mouseY)
	{
		String displayName = I18n.format(Potion.potionTypes[tabIndex].getName());

		// Slot indexes 0 to 2 show no suffix, and regeneration never gets one.
		if (slotIndex >= 3 && tabIndex != Potion.regeneration.id)
		{
			displayName += " II";
		}

		container.drawCreativeTabHoveringText(displayName, mouseX, mouseY);
	}
}
