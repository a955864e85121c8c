package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.resources.I18n;

@SideOnly(Side.CLIENT)
class CreativeTabScreen
extends TexturedButton
{
	private final int tabIndex;
	private final int slotIndex;
	private static final String CLASS_ID = "CL_00000742";
	final ContainerScreen container;

	public CreativeTabScreen(ContainerScreen container, int id, int x, int y, int tabIndex, int slotIndex)
	{
		// Icons sit in an 8-wide grid of 18-pixel cells starting at v 198; icon index 10 gives u
		// 36, v 216.
		super(id, x, y, ScreenTextures.TEXTURE, 0 + StatusEffect.REGISTRY[tabIndex].getIconIndex() % 8 * 18, 198 + StatusEffect.REGISTRY[tabIndex].getIconIndex() / 8 * 18);
		this.container = container;
		this.tabIndex = tabIndex;
		this.slotIndex = slotIndex;
	}

	/**
	 * Draws the effect name as a tooltip; from slot index 3 up it gets a " II"
	 * suffix, except for one effect.
	 */
	@Override
	public void func_146111_b(int p_146111_1_, int p_146111_2_)
	{
		String displayName = I18n.format(StatusEffect.REGISTRY[tabIndex].getName());

		// Slot indexes 0 to 2 show no suffix, and the NO_LEVEL_SUFFIX effect never gets one.
		if (slotIndex >= 3 && tabIndex != StatusEffect.NO_LEVEL_SUFFIX.id)
		{
			displayName += " II";
		}

		container.drawCreativeTabHoveringText(displayName, p_146111_1_, p_146111_2_);
	}
}
