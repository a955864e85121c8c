/*
 * Renders the bolt entity with a shader program. Each frame it interpolates the entity's position
 * and rotation between the last two ticks, builds a model matrix from them and draws every mesh of
 * the "bolt" model as indexed triangles. Camera matrices come from shared CameraMatrices state.
 */
package gui;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import fgm.TextureManager;

public class BoltRenderer extends Render {
    private static final ResourceLocation TEXTURE = new ResourceLocation("resources", "textures/bolt.png");

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return TEXTURE;
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The model is looked up on every render call; when it is null the texture is still bound,
        // but nothing is drawn and culling is left untouched.
        SceneNode boltModel = ModelRegistry.loadModel("bolt");
        TextureManager.bindTexture("bolt");

        if (boltModel != null) {
            // Both faces of every triangle are drawn while culling is off, and culling is switched
            // back on after all meshes are drawn.
            GL11.glDisable(GL11.GL_CULL_FACE);

            // Linear interpolation by partialTicks, e.g. prevRotationYaw 10, rotationYaw 20 and
            // partialTicks 0.25 give 12.5; the same applies to pitch and position.
            float rotationYValue = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
            float rotationZValue = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
            float posXValue = (float) (entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
            float posYValue = (float) (entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
            float posZValue = (float) (entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);

            ShaderProgram.STATIC.use(program -> {
                program.setUniform("projection", CameraMatrices.projection);
                program.setUniform("view", CameraMatrices.view);
                // The sampler reads from texture unit 0.
                program.setUniform("samplerTexture", 0);
                for (MeshBuffers mesh : boltModel.getMeshBuffers()) {
                    mesh.runSafely(() -> {
                        Matrix4f matrix4f = new Matrix4f().translate(posXValue, posYValue, posZValue);
                        // The X spin depends only on partialTicks, so it goes from 0 to -2 degrees
                        // within a tick. The model is then rotated by the negated interpolated yaw
                        // and pitch and scaled uniformly by 0.524.
                        matrix4f.rotateX((float) -Math.toRadians(2.0f * partialTicks));
                        matrix4f.rotateY((float) -Math.toRadians(rotationYValue));
                        matrix4f.rotateZ((float) -Math.toRadians(rotationZValue));
                        matrix4f.scale(0.524f, 0.524f, 0.524f);
                        program.setUniformMatrix("model", matrix4f.get(new float[16]));
                        GL30.glBindVertexArray(mesh.getVaoId());
                        GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                        GL30.glBindVertexArray(0);
                    });
                }
            });

            GL11.glEnable(GL11.GL_CULL_FACE);
        }
    }
}
