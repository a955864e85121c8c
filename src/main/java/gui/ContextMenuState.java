package gui;

import org.joml.Matrix4f;

/**
 * What the skinned mob renderer (MenuRenderer) keeps of one mob: the model it draws (by the mob's
 * model name, set once loaded), the buffers its pose is read from, and whether it is hidden.
 */
public class ContextMenuState {
    private final BaseMob mob;
    private final ContextMenuBuffers buffers;
    private SceneNode model;
    public boolean hidden;

    public ContextMenuState(BaseMob mob) {
        this.mob = mob;
        this.buffers = new ContextMenuBuffers(mob);
    }

    public String getModelName() {
        return mob.getModelName();
    }

    public SceneNode getModel() {
        return model;
    }

    public void setModel(SceneNode model) {
        this.model = model;
    }

    /** The pose buffers, once the mob has its animator. */
    public ContextMenuBuffers getBuffers() {
        return mob.getAnimator() == null ? null : buffers;
    }

    public Matrix4f getTransform(float partialTicks) {
        return mob.getTransform(partialTicks);
    }
}
