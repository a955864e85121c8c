// Stand-in for Minecraft's EntityThrowable (net.minecraft.entity.projectile): a thrown entity, placed
// at its thrower's eyes (or at a given point) and facing the thrower's way, its motion aimed there as
// the game aims it. It does not fly; what it hits is handed to onImpact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.MathHelper;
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
        // The thrower's way at func_70182_d() blocks a tick, read here as the game does (without its
        // slight random spread).
        float yaw = rotationYaw / 180.0F * (float) Math.PI, pitch = rotationPitch / 180.0F * (float) Math.PI;
        double x = -MathHelper.sin(yaw) * MathHelper.cos(pitch), z = MathHelper.cos(yaw) * MathHelper.cos(pitch);
        double y = -MathHelper.sin(pitch + func_70183_g() / 180.0F * (float) Math.PI), speed = func_70182_d() / Math.sqrt(x * x + y * y + z * z);
        motionX = x * speed;
        motionY = y * speed;
        motionZ = z * speed;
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

    /** The speed it is thrown at, read by the thrower's constructor: here 0 unless a subclass gives one. */
    protected float func_70182_d() {
        return 0.0F;
    }

    /** The pitch added to the thrower's when it is thrown. */
    protected float func_70183_g() {
        return 0.0F;
    }

    protected abstract void onImpact(MovingObjectPosition hit);
}
