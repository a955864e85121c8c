/*
 * Dispenser behavior whose projectile is an arrow created at the dispense position; the inherited
 * dispense logic calls getProjectileEntity and then launches what it returns.
 */
package gui;

import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

class PositionedFactory
        extends BehaviorProjectileDispense {
    private static final String CLASS_ID = "CL_00001398";

    @Override
    protected IProjectile getProjectileEntity(World world, IPosition spec) {
        // Only the coordinates are read from spec.
        EntityArrow stash = new EntityArrow(world, spec.getX(), spec.getY(), spec.getZ());
        // Every arrow built here may be picked up (1), regardless of the spec.
        stash.canBePickedUp = 1;
        return stash;
    }
}
