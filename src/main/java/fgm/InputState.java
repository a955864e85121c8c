package fgm;

/** Whether an open overlay takes the keyboard: while it does, keys go to it alone. */
public class InputState {
    public static boolean captureKeys;
}
