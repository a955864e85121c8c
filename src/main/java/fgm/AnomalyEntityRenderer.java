package fgm;

import org.lwjglx.opengl.GL11;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws an AnomalyEntity: the anomaly's sphere texture on a square of the sphere's size at the
 * entity, turned toward the viewer.
 */
public class AnomalyEntityRenderer extends Render {
    public static final ResourceLocation TEXTURE = new ResourceLocation("somber_anomaly", "textures/effects/shader_sphere.png");
    private static final double RADIUS = 2.8;

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        bindEntityTexture(entity);
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glRotatef(-RenderManager.instance.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(-RADIUS, -RADIUS, 0.0, 0.0, 1.0);
        tessellator.addVertexWithUV(RADIUS, -RADIUS, 0.0, 1.0, 1.0);
        tessellator.addVertexWithUV(RADIUS, RADIUS, 0.0, 1.0, 0.0);
        tessellator.addVertexWithUV(-RADIUS, RADIUS, 0.0, 0.0, 0.0);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return TEXTURE;
    }
}
