// Stand-in for Minecraft's EntityThrowable (net.minecraft.entity.projectile): a thrown entity, placed
// at its thrower's eyes (or at a given point) and facing the thrower's way. It does not fly; what
// it hits is handed to onImpact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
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

    /** How fast the thrown entity falls: here it is placed and stays, so 0. */
    protected float getGravityVelocity() {
        return 0.0F;
    }

    /** The speed it is thrown at: here 0, it is placed. */
    protected float func_70182_d() {
        return 0.0F;
    }

    /** The pitch added to the thrower's when it is thrown. */
    protected float func_70183_g() {
        return 0.0F;
    }

    protected abstract void onImpact(MovingObjectPosition hit);
}
