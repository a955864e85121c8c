package gui;

/**
 * Flags of the client's menus that other screens read.
 */
public class ScreenState {

    /** Set once the main menu has shown. */
    public static boolean menuOpen;

    /** Set when the donate cases page closes. */
    public static boolean closed;
}
