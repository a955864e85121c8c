package gui;

/**
 * The client tick that runs while the game window has focus and the config enables it
 * (gui/ClientEventHandler3); it counts the ticks it ran.
 */
public class FocusedTickHandler {
	private static long ticks;

	public static void tick() {
		ticks++;
	}
}
