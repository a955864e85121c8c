package gui;

/**
 * One named entry of a saved configuration, with its id and position.
 */
public class ConfigEntry {
	private final int id;
	private final String name;
	private final int x;
	private final int y;

	public ConfigEntry(int id, String name, int x, int y) {
		this.id = id;
		this.name = name;
		this.x = x;
		this.y = y;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
