/*
 * Draws living entities through RenderLiving with the model enlarged 1.5 times on every axis and
 * one shared texture. RenderLiving's pre-render hook reaches applyScale, which multiplies the
 * current OpenGL matrix. Every doRender overload casts the entity down and ends in the parent's
 * doRender.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;

public class ScaledModelRenderer extends RenderLiving {

    protected RenderManager manager;
    private float scale;
    public ResourceLocation texture = new ResourceLocation("starwars:textures/skins/psevdo.png");

    public ScaledModelRenderer(ModelBase renderBipedIn, float shadowSize) {
        super(renderBipedIn, shadowSize);
        manager = renderManager;
        // The factor is the same on all three axes, so a model one block tall is drawn one and a
        // half blocks tall.
        scale = 1.5F;
    }

    protected void applyScale(EntityLiving livingEntity, float partialTicks) {
        // glScalef multiplies the active matrix rather than replacing it, so the scale combines
        // with any transform already on it.
        GL11.glScalef(scale, scale, scale);
    }

    // Forwards the more general entity type to the scaling overload above
    protected void preRenderCallback(EntityLivingBase livingEntity, float partialTicks) {
        applyScale((EntityLiving) livingEntity, partialTicks);
    }

    public void doRender(EntityLiving livingEntity, double x, double y, double z, float yaw, float partialTicks) {
        super.doRender(livingEntity, x, y, z, yaw, partialTicks);
    }

    public void doRenderLiving(EntityLivingBase livingEntity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityLiving) livingEntity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Throws ClassCastException for any entity that is not an EntityLiving.
        doRender((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // Every entity gets this same texture, and reassigning the public field changes it for all
        // of them.
        return texture;
    }
}
