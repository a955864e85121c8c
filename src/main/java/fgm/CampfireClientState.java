package fgm;

/**
 * The client's campfire values, set by CampfireMessageHandler; waiting is cleared once they came.
 */
public class CampfireClientState {
    public static int primaryValue;
    public static int secondaryValue;
    public static boolean waiting;
}
