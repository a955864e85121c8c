package fgm;

public class ModalFlag {
    /** The mutex bit of a task that shows itself (DayNightTask). */
    public static final int FLAG_SHOWN = 1;
}
