package gui;

/**
 * A tick of the FPDA's interface, handed to its pages (Screen.onTick), made at the time it happens.
 */
public class UiEvent {
    private final long time = System.currentTimeMillis();

    public long getTime() {
        return time;
    }
}
