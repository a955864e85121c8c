package gui;

/**
 * A model from a source placed at an origin, with its extent along x, y and z (BoundedModel's
 * base; the host's ModelBase has no such constructor).
 */
public class PlacedModel {
    protected final ModelSource source;
    protected final Vector3 origin;
    protected final double x;
    protected final double y;
    protected final double z;

    public PlacedModel(ModelSource source, Vector3 origin, double x, double y, double z) {
        this.source = source;
        this.origin = origin;
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
