package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;

@SideOnly(Side.CLIENT)
public class SpiderCaveRenderer extends LivingEntityRenderer {

  private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/cave_spider.png");

  private static final String MARKER= "CL_00000982";

    public SpiderCaveRenderer() {
        // Matches the 0.7 scale in preRenderCallback; change both together.
        this.height2 *= 0.7F;
    }

    protected void preRenderCallback(LivingEntity livingentity, float f) {
        // Shrinks the drawn model to 70% on every axis.
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    protected ResourceLocation getEntityTexture(LivingEntity entity) {
        return TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        // The bridge overrides cast to LivingEntity, so any other entity type throws
        // ClassCastException.
        return this.getEntityTexture((LivingEntity) entity);
    }

    @Override
    protected void preRenderCallback(LivingBase entity, float f) {
        this.preRenderCallback((LivingEntity) entity, f);
    }

    @Override
    public ResourceLocation getEntityTexture(BaseEntity entity) {
        return this.getEntityTexture((LivingEntity) entity);
    }
}
