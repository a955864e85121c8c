package fgm;

/** The background panel of an FPDA component: shown or hidden, folded or expanded. */
public class BackgroundSkin {
    private boolean visible;
    private boolean expanded;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
