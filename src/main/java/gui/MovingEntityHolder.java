package gui;

/**
 * Holds an entity by its id together with the wrapper the messages about it go to.
 */
public class MovingEntityHolder {
    public final int entityId;
    private final EntityWrapper entity;

    public MovingEntityHolder(int entityId, EntityWrapper entity) {
        this.entityId = entityId;
        this.entity = entity;
    }

    public EntityWrapper getEntity() {
        return entity;
    }
}
