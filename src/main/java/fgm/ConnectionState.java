package fgm;

/**
 * Whether the client is in a game: the main menu clears it while it shows and sets it as it
 * closes.
 */
public class ConnectionState {

    public static boolean connected;

    /** The name of the server the client is on; a dungeon server's contains DUNGEON. */
    public static String serverName = "";
}
