package fgm;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;

/** The clan window (the clan key opens it): the guilds known to the client's cache, by name. */
public class MainScreen extends GuiScreen {
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRendererObj, "Кланы", width / 2, 20, 0xFFFFFF);
		Set<String> names = new LinkedHashSet<>();
		for (Guild guild : ClansClientModule.guildsByRegion.values()) {
			names.add(guild.getName());
		}
		int y = 40;
		for (String name : names) {
			drawCenteredString(fontRendererObj, name, width / 2, y, 0xE0E0E0);
			y += 12;
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
