// Stand-in for Minecraft's EntityThrowable (net.minecraft.entity.projectile): a thrown entity, placed
// at its thrower's eyes (or at a given point) and facing the thrower's way. It does not fly; what
// it hits is handed to onImpact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        setLocationAndAngles(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ, thrower.rotationYaw, thrower.rotationPitch);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public EntityLivingBase getThrower() {
        return thrower;
    }

    protected abstract void onImpact(MovingObjectPosition hit);
}
