package gui;

import java.util.Collections;
import java.util.List;

import org.joml.Matrix4f;
import net.minecraft.client.Minecraft;

/**
 * The per-frame draw state of a skinned mob: its texture bound with the model matrix it is drawn
 * with, the frame's partial tick, its brightness (how far it has faded in, 0 to 1) and the joints
 * of its animator's skeleton.
 */
public class ContextMenuBuffers {
    private final BaseMob mob;
    public float brightness = 1.0F;
    private float partialTicks;
    private final Matrix4f modelMatrix = new Matrix4f();

    public ContextMenuBuffers(BaseMob mob) {
        this.mob = mob;
    }

    public void bindTexture(BaseMob source, Matrix4f matrix) {
        modelMatrix.set(matrix);
        if (source.texture != null && !source.texture.getPath().isEmpty()) {
            Minecraft.getMinecraft().getTextureManager().bindTexture(source.texture);
        }
    }

    public void setPartialTicks(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public Matrix4f getModelMatrix() {
        return modelMatrix;
    }

    public List<EntityState> getJoints() {
        return mob.getAnimator() == null ? Collections.<EntityState>emptyList() : mob.getAnimator().getBones();
    }
}
