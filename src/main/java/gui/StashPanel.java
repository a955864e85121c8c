package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.lwjglx.input.Mouse;

/**
 * The stash screen's grid of items (StashScreen): entries laid out in rows of {@code columns} cells
 * inside the panel's area (1920x1080 layout units), {@code rows} rows in view, scrolled by the mouse
 * wheel. A click on an entry hands it to the remove action.
 */
public class StashPanel {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private int columns = 1;
    private int rows = 1;
    private boolean visible;
    private List<StashEntry> entries = new ArrayList<>();
    private Consumer<StashEntry> onRemove;
    /** The first row in view. */
    private int scrollRow;
    private StashEntry hovered;

    public StashPanel(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setColumns(int columns) {
        this.columns = Math.max(1, columns);
    }

    public void setRows(int rows) {
        this.rows = Math.max(1, rows);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<StashEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<StashEntry> entries) {
        this.entries = entries;
    }

    public void setOnRemove(Consumer<StashEntry> onRemove) {
        this.onRemove = onRemove;
    }

    /** Keeps the scroll within the rows the entries fill, after the list changed. */
    public void setHeight(int screenHeight) {
        scrollRow = Math.max(0, Math.min(scrollRow, maxScrollRow()));
    }

    /** Lays the entries out from the first row. */
    public void loadEntries() {
        scrollRow = 0;
        hovered = null;
    }

    private int maxScrollRow() {
        int totalRows = (entries.size() + columns - 1) / columns;
        return Math.max(0, totalRows - rows);
    }

    private float cellWidth() {
        return width / columns;
    }

    private float cellHeight() {
        return height / rows;
    }

    /** The entry drawn under the point (screen pixels), or null. */
    public StashEntry getEntryAt(int mouseX, int mouseY) {
        float left = Dimens.x(x);
        float top = Dimens.y(y);
        if (mouseX < left || mouseY < top || mouseX >= left + Dimens.y(width) || mouseY >= top + Dimens.y(height)) {
            return null;
        }
        int column = (int) ((mouseX - left) / Dimens.y(cellWidth()));
        int row = (int) ((mouseY - top) / Dimens.y(cellHeight()));
        int index = (scrollRow + row) * columns + column;
        return column < columns && index < entries.size() ? entries.get(index) : null;
    }

    public void drawScreen(int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int index = (scrollRow + row) * columns + column;
                float cellX = Dimens.x(x + column * cellWidth());
                float cellY = Dimens.y(y + row * cellHeight());
                float size = Dimens.y(Math.min(cellWidth(), cellHeight()) - 4.0F);
                StashEntry entry = index < entries.size() ? entries.get(index) : null;
                float shade = entry != null && entry == hovered ? 0.2F : 0.1F;
                Drawer.drawQuad(cellX, cellY, size, size, shade, shade, shade, 0.8F);
                if (entry != null && entry.getStack() != null) {
                    ItemRenderer.drawItemStack(entry.getStack(), (int) cellX, (int) cellY, String.valueOf(entry.getStack().stackSize), false);
                }
            }
        }
    }

    public void mouseMoved(int mouseX, int mouseY) {
        hovered = visible ? getEntryAt(mouseX, mouseY) : null;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (!visible || mouseButton != 0) {
            return;
        }
        StashEntry entry = getEntryAt(mouseX, mouseY);
        if (entry != null && onRemove != null) {
            onRemove.accept(entry);
        }
    }

    /** The grid is not dragged; only clicks and the wheel act on it. */
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
    }

    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
    }

    /** One row per wheel notch, within the rows the entries fill. */
    public void handleScroll(int screenHeight) {
        int wheel = Mouse.getDWheel();
        if (wheel != 0) {
            scrollRow = Math.max(0, Math.min(scrollRow + (wheel > 0 ? -1 : 1), maxScrollRow()));
        }
    }
}
