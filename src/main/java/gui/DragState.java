package gui;

/** Whether something is being dragged on the open page (its slots take no pointer meanwhile). */
public final class DragState {
    public static boolean dragging;

    private DragState() {
    }
}
