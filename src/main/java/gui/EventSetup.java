package gui;

/**
 * The event step of FgmMod.preInit. The mod's event handlers work on the client and are put on
 * the buses by the client proxy and the client modules, so this step has none of its own.
 */
public class EventSetup {
	public static void init() {
	}
}
