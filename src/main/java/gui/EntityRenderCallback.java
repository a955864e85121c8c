package gui;

/**
 * The render hook a mob puts among its components, called when the scene draws the mob. The
 * host's renderer draws the mob's body; a mob with no model or texture of its own (getModel and
 * getTexture "") adds nothing here.
 */
public class EntityRenderCallback implements RenderCallback {
    private final MovingEntity entity;

    public EntityRenderCallback(MovingEntity entity) {
        this.entity = entity;
    }

    public MovingEntity getEntity() {
        return entity;
    }

    @Override
    public void invoke(RenderContext ctx, RenderScene vScene) {
    }
}
