// Stand-in for Minecraft's BehaviorProjectileDispense (net.minecraft.dispenser): a dispenser behaviour
// that shoots a projectile; here only the projectile it makes at a position. No dispenser runs it.
package net.minecraft.dispenser;

import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense {
    protected abstract IProjectile getProjectileEntity(World world, IPosition position);
}
