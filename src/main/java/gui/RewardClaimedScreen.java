package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * Shown once a reward is claimed (RewardScreen): the notice in a box; a click or a key closes it.
 */
public class RewardClaimedScreen extends GuiScreen {
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		int boxX = width / 2 - 100;
		int boxY = height / 2 - 25;
		drawGradientRect(boxX, boxY, boxX + 200, boxY + 50, -1065320320, -796884864);
		drawCenteredString(fontRendererObj, "Награда получена", width / 2, boxY + 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		mc.displayGuiScreen(null);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		mc.displayGuiScreen(null);
	}
}
