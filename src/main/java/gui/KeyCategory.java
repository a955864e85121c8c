package gui;

/**
 * The category the client mod's keys are listed under in the controls screen (gui/ClientKeys).
 */
public class KeyCategory {
	public final String name = "key.categories." + fgm.ModInfo.MOD_ID.toLowerCase();
}
