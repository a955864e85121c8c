package gui;

/**
 * A panel drawn over a screen's list (ChildListPanel keeps one; gui/SlotContextMenu shows it and hands it clicks).
 */
public class OverlayPanel {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Takes a click while shown; it has no buttons of its own. */
    public void mouseClicked(int x, int y, int button) {
    }
}
