package gui;

/**
 * How a widget of the element tree lays its children out on a canvas (gui/ItemSlotWidget's picker):
 * columns by rows, whether the width is scaled, whether the children are centred, the least y,
 * the scale and whether they are aligned.
 */
public class CanvasLayout {
    private int width;
    private int height;
    private boolean scaledWidth;
    private boolean center;
    private float minY;
    private float scale;
    private boolean align;

    public CanvasLayout setWidth(int width) {
        this.width = width;
        return this;
    }

    public CanvasLayout setHeight(int height) {
        this.height = height;
        return this;
    }

    public CanvasLayout setScaledWidth(boolean scaledWidth) {
        this.scaledWidth = scaledWidth;
        return this;
    }

    public CanvasLayout setCenter(boolean center) {
        this.center = center;
        return this;
    }

    public CanvasLayout setMinY(float minY) {
        this.minY = minY;
        return this;
    }

    public CanvasLayout setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public CanvasLayout setAlign(boolean align) {
        this.align = align;
        return this;
    }
}
