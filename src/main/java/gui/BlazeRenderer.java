/*
 * Renders blaze entities with a fixed texture and a shadow size of 0.5, swapping in a fresh
 * ModelBlaze whenever the model's reported variant differs from the one cached at construction.
 * Every generic doRender and getEntityTexture overload casts its entity to EntityBlaze and
 * delegates to the typed method, so all render paths pass through the variant check.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.model.ModelBlaze;

@SideOnly(Side.CLIENT)
public class BlazeRenderer extends RenderLiving
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/blaze.png");
    /**
     * Runs after the superclass constructor returns, so mainModel already holds the ModelBlaze
     * passed to super and its variant becomes the starting cached value.
     */
    private int variant = ((ModelBlaze)this.mainModel).getVariant();
    private static final String CLASS_KEY = "CL_00000980";

    public BlazeRenderer()
    {
        super(new ModelBlaze(), 0.5F);
    }

    public void doRender(EntityBlaze entity, double x, double y, double z, float yaw, float partialTicks)
    {
        final int currentVariant = ((ModelBlaze)this.mainModel).getVariant();

        // Rebuild the model when its variant changed
        if (currentVariant != this.variant)
        {
            // The cache is updated before the model is replaced, so later frames compare against
            // this variant.
            this.variant = currentVariant;
            this.mainModel = new ModelBlaze();
        }

        super.doRender(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(EntityBlaze entity)
    {
        return TEXTURE;
    }

    /**
     * Passing any entity that is not an EntityBlaze throws ClassCastException here and in the
     * sibling overloads.
     */
    @Override
    public void doRender(final EntityLivingBase entity, final double x, final double y,
            final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityBlaze) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void doRender(final EntityLiving entity, final double x, final double y,
            final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityBlaze) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(final Entity entity) {
        return this.getEntityTexture((EntityBlaze) entity);
    }

    @Override
    public void doRender(final Entity entity, final double x, final double y,
            final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityBlaze) entity, x, y, z, yaw, partialTicks);
    }
}
