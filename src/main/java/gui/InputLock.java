package gui;

/** Whether a text field of the shown page has the keyboard (the page's keys are then typed, not acted on). */
public final class InputLock {
    public static boolean locked;

    private InputLock() {
    }
}
