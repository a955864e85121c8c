package gui;

/**
 * What the client knows of its player's place in the game, as the server last sent it: the code
 * of the map location it is in (null in the main menu) and the values of the last sync message.
 */
public class LocationState {
	public static String location;
	public static String username;
	public static int height;
	public static float keyFloat;
	public static boolean opened;
}
