package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderLiving;

@SideOnly(Side.CLIENT)
public class SpiderCaveRenderer extends RenderLiving {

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
    protected void preRenderCallback(EntityLivingBase entity, float f) {
        this.preRenderCallback((LivingEntity) entity, f);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return this.getEntityTexture((LivingEntity) entity);
    }
}
