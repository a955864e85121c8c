package gui;

/** Screen helpers. */
public final class GuiUtils {
    private GuiUtils() {
    }

    /** Whether (x, y) is in the box at (left, top) of that width and height (right and bottom edges outside). */
    public static boolean isMouseOver(int x, int y, float left, float top, float width, float height) {
        return x >= left && y >= top && x < left + width && y < top + height;
    }
}
