package fgm;

/** How a label node is laid out: shown or not, and its scale. */
public class LabelStyle extends Layout {
    private boolean visible = true;
    private float scale = 1.0F;

    public static LabelStyle builder() {
        return new LabelStyle();
    }

    public LabelStyle setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** The room between the node's children. */
    private float spacing;

    public LabelStyle setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public LabelStyle setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
