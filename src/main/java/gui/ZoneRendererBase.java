package gui;

/**
 * The base of a zone renderer: keeps the model it is given.
 */
public class ZoneRendererBase {
    protected final Object model;

    public ZoneRendererBase(ZoneModel model) {
        this.model = model;
    }
}
