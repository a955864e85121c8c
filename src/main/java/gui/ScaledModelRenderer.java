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
        scale = 1.5F;
    }

    /**
     * Multiplies the current GL matrix by 1.5 on every axis, so the model draws one and a half
     * times its size.
     */
    protected void applyScale(EntityLiving livingEntity, float v) {
        GL11.glScalef(scale, scale, scale);
    }

    // Forwards the more general entity type to the scaling overload above
    protected void preRenderCallback(EntityLivingBase livingEntity, float v) {
        applyScale((EntityLiving) livingEntity, v);
    }

    public void doRender(EntityLiving livingEntity, double x, double y, double z, float partialTicks, float partialTicks1) {
        super.doRender(livingEntity, x, y, z, partialTicks, partialTicks1);
    }

    public void doRenderLiving(EntityLivingBase livingEntity, double x, double y, double z, float partialTicks, float partialTicks1) {
        doRender((EntityLiving) livingEntity, x, y, z, partialTicks, partialTicks1);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float partialTicks, float partialTicks1) {
        // Throws ClassCastException for any entity that is not an EntityLiving.
        doRender((EntityLiving) entity, x, y, z, partialTicks, partialTicks1);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // Returns the same texture for every entity, whatever its type or state.
        return texture;
    }
}
