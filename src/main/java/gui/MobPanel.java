package gui;

/** The panel of a PanelMob: whether it is shown. */
public class MobPanel {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
