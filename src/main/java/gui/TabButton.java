package gui;

/**
 * A tab of a screen's tab row: a flat button (screen pixels) with its label, which is selectable
 * while it is not the tab shown (the screen clears it on the shown one) and may be marked selected.
 */
public class TabButton extends Button {
    private boolean selectable = true;
    private boolean selected;

    public TabButton(int id, String label, int x, int y, int width, int height) {
        super(id, x, y, width, height, label);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLabel() {
        return getText();
    }

    /** The tab's index in its row (its id). */
    public int getIndex() {
        return id;
    }
}
