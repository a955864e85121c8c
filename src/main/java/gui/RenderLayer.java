package gui;

import java.util.function.Consumer;

/**
 * A layer an element of the element tree draws over itself (gui/ItemSlotWidget's tooltip): shown or
 * not, and what it draws, given the frame's partial ticks.
 */
public class RenderLayer implements Component {
    private boolean visible;
    private Consumer<Float> action;

    public static RenderLayer createWidget() {
        return new RenderLayer();
    }

    public RenderLayer setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RenderLayer setAction(Consumer<Float> action) {
        this.action = action;
        return this;
    }
}
