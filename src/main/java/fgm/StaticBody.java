package fgm;

/**
 * A static body in the collision thread's second queue, with the box the camera segment is tested
 * against.
 */
public abstract class StaticBody implements SafeQueue.Entry {
    private final Aabb bounds;

    protected StaticBody(Aabb bounds) {
        this.bounds = bounds;
    }

    @Override
    public Aabb getBounds() {
        return bounds;
    }
}
