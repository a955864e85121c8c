package gui;

public class EntityWrapper {
    protected final Entity entity;

    public EntityWrapper(Entity entity) {
        this.entity = entity;
    }
}
