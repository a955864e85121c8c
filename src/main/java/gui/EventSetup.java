package gui;

import fgm.EventHandler;

/**
 * Puts the mod's event handler on the FML and Forge buses, on both sides.
 */
public class EventSetup {
	public static void init() {
		ModRegistry.register(new EventHandler());
	}
}
