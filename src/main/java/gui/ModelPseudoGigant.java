/*
 * Client-side zombie-derived model that swaps in a taller head and poses both arms reaching
 * forward. The constructor picks one of two head layouts, and setRotationAngles lets the zombie
 * parent pose the limbs first, then overwrites the arm angles with an attack lift and a slow idle
 * sway.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelPseudoGigant extends ModelZombie
{
    private static final String CLASS_ID = "CL_00000865";

    public ModelPseudoGigant()
    {
        this(0.0F, 0.0F, false);
    }

    /**
     * With difference set, the texture is 64 by 32 and the head is one 8x6x8 box from UV 0,0;
     * otherwise the texture is 64 by 64 and the head is an 8x10x8 box from UV 0,32 plus a 2x4x2
     * box jutting in front of the face at z -6 to -4.
     */
    public ModelPseudoGigant(float scale, float y_offset, boolean difference)
    {
        super(scale, 0.0F, 64, difference ? 32 : 64);

        if (difference)
        {
            this.bipedHead = new ModelRenderer(this, 0, 0);
            this.bipedHead.addBox(-4.0F, -10.0F, -4.0F, 8, 6, 8, scale);
            // y_offset only moves the head pivot; the boxes keep their placement relative to it.
            this.bipedHead.setRotationPoint(0.0F, 0.0F + y_offset, 0.0F);
        }
        else
        {
            this.bipedHead = new ModelRenderer(this);
            this.bipedHead.setRotationPoint(0.0F, 0.0F + y_offset, 0.0F);
            this.bipedHead.setTextureOffset(0, 32).addBox(-4.0F, -10.0F, -4.0F, 8, 10, 8, scale);
            this.bipedHead.setTextureOffset(24, 32).addBox(-1.0F, -3.0F, -6.0F, 2, 4, 2, scale);
        }
    }

    public int getArmCount() {
        return 10;
    }

    @Override
    public void setRotationAngles(float limb_swing, float limb_swing_amount, float age, float head_yaw, float head_pitch, float scale, Entity e) {
        super.setRotationAngles(limb_swing, limb_swing_amount, age, head_yaw, head_pitch, scale, e);
        // f peaks at 1 mid-swing while f1 uses an eased progress, so at swingProgress 0.5 f is 1,
        // f1 is sin(0.75π) ≈ 0.71, and the X lift below is 1.2 − 0.28 ≈ 0.92 radians.
        float f = MathHelper.sin(this.swingProgress * (float) Math.PI);
        float f1 = MathHelper.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * (float) Math.PI);

        this.bipedRightArm.rotateAngleZ = 0.0F;
        this.bipedLeftArm.rotateAngleZ = 0.0F;
        this.bipedRightArm.rotateAngleY = -(0.1F - f * 0.6F);
        this.bipedLeftArm.rotateAngleY = 0.1F - f * 0.6F;
        // Arms are reset to straight forward on every call, so the swing and sway below build on
        // this fixed base instead of the parent's walk pose.
        this.bipedRightArm.rotateAngleX = (-(float)Math.PI / 2F);
        this.bipedLeftArm.rotateAngleX = (-(float)Math.PI / 2F);
        this.bipedRightArm.rotateAngleX -= f * 1.2F - f1 * 0.4F;
        this.bipedLeftArm.rotateAngleX -= f * 1.2F - f1 * 0.4F;
        // The sway terms mirror each arm: Z moves between 0 and 0.1 radians outward, and X varies
        // by ±0.05 in opposite directions.
        this.bipedRightArm.rotateAngleZ += MathHelper.cos(age * 0.09F) * 0.05F + 0.05F;
        this.bipedLeftArm.rotateAngleZ -= MathHelper.cos(age * 0.09F) * 0.05F + 0.05F;
        this.bipedRightArm.rotateAngleX += MathHelper.sin(age * 0.067F) * 0.05F;
        this.bipedLeftArm.rotateAngleX -= MathHelper.sin(age * 0.067F) * 0.05F;
    }
}
