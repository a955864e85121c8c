package gui;

import java.util.List;

/**
 * One client of gui/ListMessage's list: its id, the kind of the list, its name, its modpack's name
 * and the ids of its mods.
 */
public class ClientInfo {
	private final int id;
	private final Kind kind;
	private final String name;
	private final String modpack;
	private final List<Integer> mods;

	public ClientInfo(int id, Kind kind, String name, String modpack, List<Integer> mods) {
		this.id = id;
		this.kind = kind;
		this.name = name;
		this.modpack = modpack;
		this.mods = mods;
	}

	/** The client's id, which the list is sorted by. */
	public int getId() {
		return id;
	}
}
