package gui;

/** How a scene entity's panel shows: whether it is visible and its scale (Panel.builder). */
public class PanelStyle implements Component {
    private boolean visible = true;
    private float scale = 1.0F;

    public boolean isVisible() {
        return visible;
    }

    public float getScale() {
        return scale;
    }

    public static class Builder {
        private final PanelStyle style = new PanelStyle();

        public Builder setVisible(boolean visible) {
            style.visible = visible;
            return this;
        }

        public Builder setScale(float scale) {
            style.scale = scale;
            return this;
        }

        public PanelStyle build() {
            return style;
        }
    }
}
