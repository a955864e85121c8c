package gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

/**
 * A talent screen: the item its talent slots show.
 */
public class TalentScreen extends GuiScreen {
	public ItemStack item;

	public TalentScreen(ItemStack item) {
		this.item = item;
	}
}
