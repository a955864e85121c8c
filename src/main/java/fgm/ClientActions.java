package fgm;

/**
 * The client's actions, by the id of the button whose message carries them (fgm.ClientActionHandler).
 * No line gives an action to an id, so the client keeps the last id it was sent.
 */
public enum ClientActions {
    INSTANCE;

    private int lastAction = -1;

    public void handle(int buttonId) {
        lastAction = buttonId;
    }
}
