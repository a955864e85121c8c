package gui;

public class EntityWrapper {
    protected final Entity entity;

    public EntityWrapper(Entity entity) {
        this.entity = entity;
    }

    /** What acts for the entity on the messages its holder passes on (see EntityUtil); null when none. */
    private Object entityState;

    public Object getEntityState() {
        return entityState;
    }

    public void setEntityState(Object entityState) {
        this.entityState = entityState;
    }
}
