package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiGameOver;
import fgm.ChatScreen;
import net.minecraftforge.client.event.GuiOpenEvent;

/**
 * The GUI client module's handler on the event buses (GuiModule registers it in pre-init): the
 * mod's screens in place of the game's, as the game opens them.
 */
public class GuiHandler {

	/** The player has died: the mod's death screen instead of the game's; the chat opens the mod's chat. */
	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if (event.gui instanceof GuiGameOver) {
			event.gui = new DeathScreen();
		}
		// The chat key: the mod's chat window, with its channels, instead of the game's.
		if (event.gui instanceof GuiChat) {
			event.gui = new ChatScreen();
		}
	}
}
