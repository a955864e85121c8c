package gui;

import cpw.mods.fml.common.FMLLog;

/**
 * The client mod's server notices (gui/ClientMod): each is written to the log with the server's game
 * mode.
 */
public class ServerEvents {

	public static void notify(String event, int gameModeId, ModSettings settings) {
		FMLLog.getLogger().info(event + ": game mode " + gameModeId);
	}
}
