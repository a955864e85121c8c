// Stand-in for Minecraft's EntityEgg (net.minecraft.entity.projectile): a thrown egg; what it hits takes
// no damage, and it breaks (no chick hatches here).
package net.minecraft.entity.projectile;

import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityEgg extends EntityThrowable {
    public EntityEgg(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        if (hit.entityHit != null) {
            hit.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, getThrower()), 0.0F);
        }
        if (!worldObj.isRemote) {
            setDead();
        }
    }
}
