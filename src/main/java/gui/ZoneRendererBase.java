package gui;

/**
 * The base of a zone renderer: keeps the model it is given.
 */
public class ZoneRendererBase {
    protected final Object height2;

    public ZoneRendererBase(ZoneModel model) {
        this.height2 = model;
    }
}
