package gui;

/**
 * The client's record of its player's last death, shown by the death screen, and whether that
 * screen has been closed since.
 */
public class DeathScreenState {

    /** The death the screen describes; null when none is recorded. */
    public static DeathInfo lastDeath;

    public static boolean closed;
}
