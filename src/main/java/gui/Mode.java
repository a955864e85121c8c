package gui;

/**
 * A mode by its number: NONE, then FIRST to THIRD (the gizmo's translate, scale and rotate are
 * ordinals 1 to 3). fromId gives the mode of a number, or null when no mode has it.
 */
public enum Mode {
    NONE,
    FIRST,
    SECOND,
    THIRD;

    public final int id = ordinal();

    public static Mode fromId(int id) {
        for (Mode mode : values()) {
            if (mode.id == id) {
                return mode;
            }
        }
        return null;
    }
}
