package gui;

/**
 * The client's decor state: the decor session the player is in, or null while there is none.
 */
public final class DecorClient {
    public static DecorSession activeSession;

    private DecorClient() {
    }
}
