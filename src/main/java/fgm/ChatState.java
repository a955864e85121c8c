package fgm;

/**
 * Set when the chat screen has been open and closed again.
 */
public final class ChatState {
    public static boolean chatOpen;

    private ChatState() {
    }
}
