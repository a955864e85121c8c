// Stand-in for Minecraft's EntityAIControlledByPlayer (net.minecraft.entity.ai): a mount steered by the
// player riding it. While ridden its speed rises toward the maximum; a boost lasts 140 to 980 ticks. The
// steering itself (turning and moving the mount) is not rebuilt.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIControlledByPlayer extends EntityAIBase {
    private final EntityLiving thisEntity;
    private final float maxSpeed;
    private float currentSpeed;
    private boolean speedBoosted;
    private int speedBoostTime;
    private int maxSpeedBoostTime;

    public EntityAIControlledByPlayer(EntityLiving entity, float maxSpeed) {
        this.thisEntity = entity;
        this.maxSpeed = maxSpeed;
        setMutexBits(7);
    }

    @Override
    public void startExecuting() {
        currentSpeed = 0.0F;
    }

    @Override
    public void resetTask() {
        speedBoosted = false;
        currentSpeed = 0.0F;
    }

    @Override
    public boolean shouldExecute() {
        return thisEntity.isEntityAlive() && thisEntity.riddenByEntity instanceof EntityPlayer;
    }

    @Override
    public void updateTask() {
        if (speedBoosted && ++speedBoostTime > maxSpeedBoostTime) {
            speedBoosted = false;
        }
        currentSpeed = Math.min(maxSpeed, currentSpeed + maxSpeed * 0.01F);
    }

    public void boostSpeed() {
        speedBoosted = true;
        speedBoostTime = 0;
        maxSpeedBoostTime = thisEntity.getRNG().nextInt(841) + 140;
    }

    /** Whether the rider steers it now: going at more than 30% of its speed and not boosted. */
    public boolean isControlledByPlayer() {
        return !speedBoosted && currentSpeed > maxSpeed * 0.3F;
    }
}
