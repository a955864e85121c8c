/*
 * Screen that adds one ScreenComponent, built around itself, to its components and flips the
 * game's debug overlay whenever F3 is released. Drawing, scrolling, resizing and closing pass
 * straight to BaseScreen unchanged.
 */
package gui;

import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

public class ComponentScreen extends BaseScreen {

	@Override
	protected void initComponents() {
		// The component receives this screen as its owner, so it is created only once the screen
		// exists.
		addComponent(new ScreenComponent(this));
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void keyReleased(int keyCode, int scanCode) {
		// Base key handling runs first, so the F3 toggle comes after whatever BaseScreen does with
		// the same release.
		super.keyReleased(keyCode, scanCode);
		// 61 is the F3 key code
		if (keyCode == Keyboard.KEY_F3) {
			// Negating the flag makes each release a toggle: an even number of presses leaves the
			// overlay as it was.
			Minecraft.getMinecraft().gameSettings.showDebugInfo =
					!Minecraft.getMinecraft().gameSettings.showDebugInfo;
		}
	}

	@Override
	public void mouseScrolled(int mouseX, int mouseY, int value) {
		super.mouseScrolled(mouseX, mouseY, value);
	}

	@Override
	public void setWorldAndResolution(Minecraft mc, int x, int y) {
		super.setWorldAndResolution(mc, x, y);
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
	}

}
