// Stand-in for Minecraft's EntityAILookIdle (net.minecraft.entity.ai): now and then a mob looks about in
// a random direction for a second or two.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;
    private double lookX, lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.idleEntity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        return idleEntity.getRNG().nextFloat() < 0.02F;
    }

    @Override
    public boolean continueExecuting() {
        return idleTime >= 0;
    }

    @Override
    public void startExecuting() {
        double angle = Math.PI * 2.0 * idleEntity.getRNG().nextDouble();
        lookX = Math.cos(angle);
        lookZ = Math.sin(angle);
        idleTime = 20 + idleEntity.getRNG().nextInt(20);
    }

    @Override
    public void updateTask() {
        idleTime--;
        idleEntity.getLookHelper().setLookPosition(idleEntity.posX + lookX, idleEntity.posY + idleEntity.getEyeHeight(),
                idleEntity.posZ + lookZ, 10.0F, 40.0F);
    }
}
