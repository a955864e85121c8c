/*
 * Poses an arm part on each call: a fixed base pose bent by the part's own swing progress, then a
 * small sway driven by the tick counter.
 */
package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.MathHelper;

public class ArmAnimator {
	public static void animate(float limbSwing, float limbSwingAmount,
			final float ageInTicks, final float netHeadYaw,
			final float headPitch, final float scale,
			final ModelBase baseModel,
			final ArmModel part) {
		final float r = MathHelper.sin(part.limbSwing * 3.1415927F);
		// Easing the progress through 1-(1-s)^2 makes this curve peak early: at progress 0.25 the
		// input is 0.4375 and the sine is about 0.98.
		final float l = MathHelper.sin((1.0F - (1.0F - part.limbSwing) * (1.0F - part.limbSwing)) * 3.1415927F);
		
		// These plain assignments reset the pose, so the additions below never build up from one
		// call to the next.
		part.rotation.x = 0.0F; part.position.x = 0.0F;
		part.rotation.y = -(0.1F - r * 0.6F); part.position.y = 0.1F;
		part.rotation.z = -1.5707964F; part.position.z = -1.5707964F;
		part.rotation.z -= r * 1.2F - l * 0.4F;
		
		// idle sway driven by the tick counter
		final float n1 = 0.09F;
		part.rotation.x += MathHelper.cos(ageInTicks * n1) * 0.05F + 0.05F;
		part.position.x -= MathHelper.cos(ageInTicks * n1) * 0.05F + 0.05F;
		
		final float n2 = 0.067F;
		part.rotation.z += MathHelper.sin(ageInTicks * n2) * 0.05F;
		part.position.z -= MathHelper.sin(ageInTicks * n2) * 0.05F;
	}
}
