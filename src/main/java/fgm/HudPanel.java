package fgm;

/**
 * The HUD's progress panel: whether it shows and takes input, how far its bar has come of its
 * maximum, and its size in reference units (its wide form while expanded is set). HudOverlay sets
 * it up once the player is in the world; no line of the project draws it.
 */
public class HudPanel {
    /** Whether the panel takes its wide form. */
    public static boolean expanded;

    private boolean visible;
    private boolean enabled;
    private float progress;
    private float maxValue;
    private float width;
    private float height;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
