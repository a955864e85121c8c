package gui;

public class RenderZone extends ZoneRendererBase {
    public RenderZone(ZoneModel model) {
        super(model);
    }

    /**
     * The cast throws unless model holds a ZoneModel.
     */
    public ZoneModel getModel() {
        return (ZoneModel)model;
    }
}
