/*
 * Client-only renderer that draws magma cubes with the magma cube model, a fixed texture and a
 * 0.25 shadow size, scaling each one by its size and squish. The generic overrides cast to
 * EntityMagmaCube and forward to the typed overloads, so only magma cubes may be passed.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.model.ModelMagmaCube;
import net.minecraft.entity.monster.EntityMagmaCube;

@SideOnly(Side.CLIENT)
public class MagmaCubeRenderer extends RenderLiving {
    private static final ResourceLocation MAGMA_CUBE_TEXTURE = new ResourceLocation("textures/entity/slime/magmacube.png");
    private static final String CLASS_ID = "CL_00001009";

    public MagmaCubeRenderer() {
        super(new ModelMagmaCube(), 0.25F);
    }

    protected ResourceLocation getEntityTexture(EntityMagmaCube entity)
    {
        return MAGMA_CUBE_TEXTURE;
    }

    /**
     * Scales the model by the entity's size, squashed by the squish factor interpolated over partialTicks.
     */
    protected void preRenderCallback(EntityMagmaCube entity, float partialTicks)
    {
        int size = entity.getSlimeSize();
        // Example: prev 0, current 0.5, partialTicks 1 and size 2 give 0.5 / 2 + 1 = 1.25, so
        // squish is 0.8.
        float squish = 1.0F / ((entity.prevSquishFactor + (entity.squishFactor - entity.prevSquishFactor) * partialTicks) / ((float)size * 0.5F + 1.0F) + 1.0F);
        float scale = (float)size;
        // Width shrinks by squish while height grows by its inverse, so the size 2 example draws
        // 1.6 wide and 2.5 tall.
        GL11.glScalef(squish * scale, 1.0F / squish * scale, squish * scale);
    }

    @Override
    protected void preRenderCallback(EntityLivingBase entity, float partialTicks)
    {
        preRenderCallback((EntityMagmaCube) entity, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getEntityTexture((EntityMagmaCube) entity);
    }
}
