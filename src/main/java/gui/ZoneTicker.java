/*
 * Holds a zone's id and tick count, and calls a limit hook on ticks once the count reaches 24000.
 */
package gui;

import java.util.Random;

public class ZoneTicker {

	public final int zoneId;
	public int tickCount = 0;
	private final boolean active;
	private static final int TICK_LIMIT = 24000;
	private Random random = new Random();
	private int ticks = 0;

	public ZoneTicker() {
		// The id is one above the zone count that ZoneManager currently reports.
		this.zoneId = ZoneManager.getZones().size() + 1;
		this.active = true;
	}

	public ZoneTicker(int zoneId, int initialTicks) {
		this.zoneId = zoneId;
		this.tickCount = initialTicks;
		this.active = false;
	}

	public void onTick() {
	}

	public void tick() {
		// tickCount is not advanced here, so the hook fires on every call at or past the limit.
		if (tickCount >= TICK_LIMIT) {
			onLimitReached();
		}
	}

	public void onLimitReached() {
	}

}
