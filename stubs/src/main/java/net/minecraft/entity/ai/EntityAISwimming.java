// Stand-in for Minecraft's EntityAISwimming (net.minecraft.entity.ai): a mob in water jumps to keep
// afloat.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving theEntity;

    public EntityAISwimming(EntityLiving entity) {
        this.theEntity = entity;
        setMutexBits(4);
    }

    @Override
    public boolean shouldExecute() {
        return theEntity.isInWater();
    }

    @Override
    public void updateTask() {
        theEntity.setJumping(theEntity.getRNG().nextFloat() < 0.8F);
    }

    @Override
    public void resetTask() {
        theEntity.setJumping(false);
    }
}
