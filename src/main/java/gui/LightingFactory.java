package gui;

import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.world.World;

class LightingFactory extends BehaviorProjectileDispense {
	
	private static final String CLASS_ID = "CL_00001404";

    /**
     * Copies x, y and z from the source into an egg in this world.
     */
    @Override
    protected IProjectile getProjectileEntity(World world,
                                    IPosition source) {
        return new EntityEgg(world, source.getX(),
                source.getY(), source.getZ());
    }
	
}
