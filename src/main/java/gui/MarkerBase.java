package gui;

/**
 * A marker shown on a scene entity (HitMarker).
 */
public abstract class MarkerBase {
    protected final Entity entity;

    protected MarkerBase(Entity entity) {
        this.entity = entity;
    }
}
