package fgm;

/**
 * Requests that the menus leave for each other.
 */
public class ScreenFlags {

    /** Set while leaving the world for the main menu waits on the player's answer. */
    public static boolean exitRequested;

    /** Set when a menu screen closes, so that its data is fetched again. */
    public static boolean dirty;
}
