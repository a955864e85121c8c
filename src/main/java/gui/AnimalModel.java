package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.passive.EntitySheep;

@SideOnly(Side.CLIENT)
public class AnimalModel extends ModelQuadruped
{
    private static final String __OBFID = "CL_00000853";
    private float headRotationAngleX;

    public AnimalModel()
    {
        super(12, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        head.addBox(-3.0F,
                        -4.0F, -6.0F, 6, 6, 8, 0.0F);
        head.setRotationPoint(0.0F, 6.0F, -8.0F);
        body = new ModelRenderer(this, 28, 8);
        body.addBox(-4.0F,
                        -10.0F, -7.0F, 8, 16, 6, 0.0F);
        body.setRotationPoint(0.0F, 5.0F, 2.0F);
    }

    /**
     * Moves the head's rotation point and stores its pitch from the entity's state at this partial tick.
     */
    @Override
    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
        // The offset is scaled by 9 from a base of 6, so an offset of 1.0 gives Y 15.
        head.rotationPointY = 6.0F + ((EntitySheep)entity).getHeadRotationPointY(partialTicks) * 9.0F;
        // Kept in a field because setRotationAngles gets no partial tick; the entity must be a
        // EntitySheep or the casts throw ClassCastException.
        headRotationAngleX = ((EntitySheep)entity).getHeadRotationAngleX(partialTicks);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
    {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // Assigned after the super call so this pitch is the final value.
        head.rotateAngleX = headRotationAngleX;
    }
}
