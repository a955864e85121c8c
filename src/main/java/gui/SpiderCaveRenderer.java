/*
 * Draws cave spiders as the regular spider model scaled to 70 percent in each axis, with a shadow
 * shrunk by the same factor and the cave spider texture. The overrides that take general entity
 * types cast to EntityCaveSpider and forward to the typed overloads.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderSpider;
import net.minecraft.entity.monster.EntityCaveSpider;

@SideOnly(Side.CLIENT)
public class SpiderCaveRenderer extends RenderSpider {

  private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/cave_spider.png");

  private static final String MARKER= "CL_00000982";

    public SpiderCaveRenderer() {
        // Matches the 0.7 model scale so the shadow fits the smaller body.
        this.shadowSize *= 0.7F;
    }

    protected void preRenderCallback(EntityCaveSpider livingentity, float partialTicks) {
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    protected ResourceLocation getEntityTexture(EntityCaveSpider entity) {
        return TEXTURE;
    }

    @Override
    protected void preRenderCallback(EntityLivingBase entity, float partialTicks) {
        // Any entity other than a cave spider makes this cast throw ClassCastException.
        this.preRenderCallback((EntityCaveSpider) entity, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        return this.getEntityTexture((EntityCaveSpider) entity);
    }
}
