package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ZombieModel extends ModelBiped
{
	private static final String CLASS_ID = "CL_00000869";

	public ZombieModel()
	{
		this(0.0F, false);
	}

	protected ZombieModel(float textureWidth, float textureHeight, int width, int height)
	{
		super(textureWidth, textureHeight, width, height);
	}

	public ZombieModel(float scale, boolean smallArms)
	{
		// The smallArms flag only changes the texture height passed up: 32 when set, 64 otherwise.
		super(scale, 0.0F, 64, smallArms ? 32 : 64);
	}

	/**
	 * Holds both arms out forward, adding the attack swing and an idle sway over time.
	 */
	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
	{
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		float swingSin = MathHelper.sin(swingProgress * (float)Math.PI);
		// Eased swing progress is 1 - (1 - p)^2, so p = 0.5 gives 0.75 before the sine.
		float easedSwingSin = MathHelper.sin((1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * (float)Math.PI);
		// Z is zeroed first because the sway below adds to it; without this the sway would build
		// up over frames.
		bipedRightArm.rotateAngleZ = 0.0F;
		bipedLeftArm.rotateAngleZ = 0.0F;
		bipedRightArm.rotateAngleY = -(0.1F - swingSin * 0.6F);
		bipedLeftArm.rotateAngleY = 0.1F - swingSin * 0.6F;
		// -π/2 points both arms straight forward before the swing is added.
		bipedRightArm.rotateAngleX = -(float)Math.PI / 2F;
		bipedLeftArm.rotateAngleX = -(float)Math.PI / 2F;
		bipedRightArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
		bipedLeftArm.rotateAngleX -= swingSin * 1.2F - easedSwingSin * 0.4F;
		// The sway stays between 0 and 0.1 radians, mirrored on the left arm.
		bipedRightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		bipedLeftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
		bipedRightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
		bipedLeftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
	}
}
