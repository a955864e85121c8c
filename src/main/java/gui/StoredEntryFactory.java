package gui;

/**
 * Builds the stored copy of a saved configuration's entry ({@link SaveData}).
 */
public class StoredEntryFactory {
	public static ConfigEntry create(int id, String name, int x, int y) {
		return new ConfigEntry(id, name, x, y);
	}
}
