package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import fgm.ChatScreen;
import net.minecraftforge.client.event.GuiOpenEvent;

/**
 * The GUI client module's handler on the event buses (GuiModule registers it in pre-init): the
 * mod's screens in place of the game's, as the game opens them.
 */
public class GuiHandler {

	/**
	 * The player has died: the mod's death screen instead of the game's; the chat opens the mod's chat; the title
	 * and pause menus are the mod's menus (fgm/OptionsScreen goes back to the one or the other, in a world or not);
	 * a lost connection shows the mod's reconnect screen.
	 */
	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if (event.gui instanceof GuiGameOver) {
			event.gui = new DeathScreen();
		}
		// The chat key: the mod's chat window, with its channels, instead of the game's.
		if (event.gui instanceof GuiChat) {
			event.gui = new ChatScreen();
		}
		if (event.gui instanceof GuiMainMenu) {
			event.gui = new fgm.MainMenuScreen();
		}
		if (event.gui instanceof GuiIngameMenu) {
			event.gui = new MainMenuScreen();
		}
		// The connection lost (the death screen's respawn closes it to reconnect): the mod's reconnect screen.
		if (event.gui instanceof GuiDisconnected) {
			event.gui = new MainMenuScreen2();
		}
	}

	/** The handler the mod's blocks open their screens through. */
	public static final GuiHandler instance = new GuiHandler();

	/** Opens the player's screen of that kind for the block at x, y, z (the mod's GUI ids: the kind's ordinal). */
	public void openGui(int x, int y, int z, Direction direction, net.minecraft.entity.player.EntityPlayer player) {
		player.openGui(FgmMod.instance, direction.ordinal(), player.worldObj, x, y, z);
	}
}
