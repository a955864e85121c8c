/*
 * Thrown entity whose impact on a moving target plays an explosion sound and spawns a large
 * explosion particle before the base impact handling runs, and whose model is offset and turned
 * when rendered.
 */
package fgm;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ExplosiveGrenade extends ThrownEntity {
	public ExplosiveGrenade(int id, World world) {
		super(id, world);
	}

	@Override
	public boolean onImpact(ItemStack stack, Entity entity, Entity attacker) {
		// A target with zero or negative speed ends the impact at once with false, skipping the
		// effects and the superclass handling.
		if (getSpeed(entity) <= 0)
			return false;
		// Effects are centered at the hit entity's mid-height.
		final double x = entity.posX, y = entity.posY + entity.height / 2.0f, z = entity.posZ;
		// Pitch is 0.7 times a random factor between 0.8 and 1.2, giving about 0.56 to 0.84.
		attacker.worldObj.playSoundEffect(x, y, z, "random.explode", 0.8f,
				(1.0f + (attacker.worldObj.rand.nextFloat() - attacker.worldObj.rand.nextFloat()) * 0.2f) * 0.7f);
		attacker.worldObj.spawnParticle("largeexplode", x, y, z, 0, 0, 0);
		return super.onImpact(stack, entity, attacker);
	}

	@Override
	public void transformForRender() {
		// Base transform first, then the grenade-specific shift and rotations.
		super.transformForRender();
		GL11.glTranslatef(-0.1f, 0.0f, -0.16f);
		GL11.glRotatef(180, 0, 1, 0);
		GL11.glRotatef(-16, 0, 0, 1);
	}
}
