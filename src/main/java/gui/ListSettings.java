package gui;

/**
 * How the item lists behave: in selection mode a list marks its selected row; otherwise it marks
 * the row under the mouse.
 */
public final class ListSettings {
    public static boolean selectionMode;

    private ListSettings() {
    }
}
