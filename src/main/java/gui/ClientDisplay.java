package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The client's display of screens: refresh lays the open screen out again (fgm.GuiTickHandler,
 * when the GUI state changes).
 */
public class ClientDisplay {
	public void refresh() {
		Minecraft mc = Minecraft.getMinecraft();
		GuiScreen screen = mc.currentScreen;
		if (screen != null) {
			screen.setWorldAndResolution(mc, screen.width, screen.height);
		}
	}
}
