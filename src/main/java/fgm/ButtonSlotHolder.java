package fgm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

/** The corpse screen: whose corpse it is and the items left in it. */
public class ButtonSlotHolder extends GuiScreen {
	private final List<String> lines = new ArrayList<String>();

	public ButtonSlotHolder() {
		refresh();
	}

	/** Shows the items of the corpse cache anew. */
	public void refresh() {
		lines.clear();
		for (ItemStack stack : CorpseCache.items) {
			lines.add(stack.stackSize + " x " + stack.getDisplayName());
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRendererObj, CorpseCache.proxies, width / 2, 20, 0xFFFFFF);
		for (int i = 0; i < lines.size(); i++) {
			drawString(fontRendererObj, lines.get(i), width / 2 - 80, 40 + i * 12, 0xE0E0E0);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
