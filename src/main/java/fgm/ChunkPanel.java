package fgm;

/** the chunk panel of a menu screen (GuiMenuScreen): whether it is shown and takes input; the screen turns it off as it closes. */
public class ChunkPanel {
    private boolean active;
    private boolean enabled;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            active = false;
        }
    }
}
