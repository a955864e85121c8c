/*
 * Renders slimes as a body model plus a second, blended gel model. For each pass, the renderer
 * calls shouldRenderPass. Pass 0 swaps in the gel model and turns on alpha blending, pass 1 turns
 * blending off and resets the colour, and dead slimes get no extra pass. Before drawing, the
 * squish factor is interpolated over the partial tick and applied as a scale. The overrides that
 * take Entity or EntityLivingBase cast to EntitySlime, so this renderer suits only slimes.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class SlimeGelLayer extends RenderLiving
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/slime/slime.png");
    private ModelBase slimeModel;
    private static final String CLASS_ID = "CL_00001024";

    public SlimeGelLayer(ModelBase model, ModelBase gelModel, float shadowSize)
    {
        super (model, shadowSize);
        this.slimeModel = gelModel;
    }

    /**
     * A positive return makes the renderer draw the pass model; 0 and -1 draw nothing extra for
     * that pass.
     */
    protected int shouldRenderPass(EntitySlime entity, int pass, float partialTicks)
    {
        if (!entity.isEntityAlive())
        {
            return 0;
        }
        else if (pass == 0)
        {
            setRenderPassModel(slimeModel);
            GL11.glEnable(GL11.GL_NORMALIZE);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            return 1;
        }
        else
        {
            if (pass == 1)
            {
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            return -1;
        }
    }

    protected void scale(EntitySlime entity, float partialTick)
    {
        float f1 = entity.getSlimeSize();
        // Interpolated squish: wider and flatter as the factor grows
        float f2 = 1.0F / ((entity.prevSquishFactor + (entity.squishFactor - entity.prevSquishFactor) * partialTick) / (f1 * 0.5F + 1.0F) + 1.0F);
        // Example: size 1 and squish 0 give f2 = 1 and a scale of 1,1,1. Squish 1.5 gives f2 =
        // 1/(1.5/1.5+1) = 0.5, so x and z scale by 0.5 and y by 2.
        GL11.glScalef(f2 * f1, 1.0F / f2 * f1, f2 * f1);
    }

    protected ResourceLocation getEntityTexture(EntitySlime entity)
    {
        return TEXTURE;
    }

    @Override
    protected void preRenderCallback(EntityLivingBase entity, float partialTick)
    {
        // The entity must be an EntitySlime, or this cast fails.
        scale((EntitySlime) entity, partialTick);
    }

    @Override
    protected int shouldRenderPass(EntityLivingBase entity, int pass, float partialTick)
    {
        return shouldRenderPass((EntitySlime) entity, pass, partialTick);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return getEntityTexture((EntitySlime) entity);
    }
}
