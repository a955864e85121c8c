package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TriggerRegionClient {

	public static List<TriggerRegionClient> regions = new ArrayList<>();

	public TriggerRegionClient(int id, long hideTime) {
		super();
		this.id = id;
		this.timeAppearance = hideTime;
	}

	private int id;

	// time when region appears
	private long timeAppearance;

	public boolean isAppeared() {
		// appeared once a timestamp was set and it has passed
		return timeAppearance > 0 && System.currentTimeMillis() > timeAppearance;
	}

	/**
	 * Linear scan returning the first region with that id, or null when none matches.
	 */
	public static TriggerRegionClient findById(int id) {
		for (TriggerRegionClient r : regions) {
			if (r.getId() == id) {
				return r;
			}
		}
		return null;
	}

}
