package fgm;

import java.util.HashMap;

/**
 * An ambient sound as FGMData/ambients describes it: its name, sound file, volume, the range it is
 * heard in and whether it loops. Each one made is kept in ambients under its name.
 */
public class AmbientData {
	public static HashMap<String, AmbientData> ambients = new HashMap<String, AmbientData>();
	private String name;
	private String file;
	private float volume;
	private float range;
	private boolean loop;

	public AmbientData(String name, String file, float volume, float range, boolean loop) {
		this.name = name;
		this.file = file;
		this.volume = volume;
		this.range = range;
		this.loop = loop;
		ambients.put(name, this);
	}

	public String getName() {
		return name;
	}

	public String getFile() {
		return file;
	}

	public float getVolume() {
		return volume;
	}

	public float getRange() {
		return range;
	}

	public boolean getLoop() {
		return loop;
	}
}
