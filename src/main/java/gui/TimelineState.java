package gui;

/** The time, in seconds, the editors' animation timeline stands at. */
public class TimelineState {
    public static double TIME;
}
