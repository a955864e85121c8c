package gui;

/**
 * The client player's level, as the server last sent it (LootCrateHandler).
 */
public class LevelState {
	public static int level;
}
