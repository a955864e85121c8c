package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;

public class ScaledModelRenderer extends RenderLiving {

    protected RenderManager slot;
    private float scale;
    public ResourceLocation texture = new ResourceLocation("starwars:textures/skins/psevdo.png");

    public ScaledModelRenderer(RenderManager renderBipedIn, float shadowSize) {
        super(renderBipedIn, shadowSize);
        slot = (RenderManager) activeSlot;
        scale = 1.5F;
    }

    /**
     * Multiplies the current GL matrix by 1.5 on every axis, so the model draws one and a half
     * times its size.
     */
    protected void applyScale(LivingEntity livingEntity, float v) {
        GL11.glScalef(scale, scale, scale);
    }

    // Forwards the more general entity type to the scaling overload above
    protected void applyScale(EntityLivingBase livingEntity, float v) {
        applyScale((LivingEntity) livingEntity, v);
    }

    public void doRender(LivingEntity livingEntity, double x, double y, double z, float partialTicks, float partialTicks1) {
        super.doRender(livingEntity, x, y, z, partialTicks, partialTicks1);
    }

    public void doRenderLiving(EntityLivingBase livingEntity, double x, double y, double z, float partialTicks, float partialTicks1) {
        doRender((LivingEntity) livingEntity, x, y, z, partialTicks, partialTicks1);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float partialTicks, float partialTicks1) {
        // Throws ClassCastException for any entity that is not a LivingEntity.
        doRender((LivingEntity) entity, x, y, z, partialTicks, partialTicks1);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // Returns the same texture for every entity, whatever its type or state.
        return texture;
    }
}
