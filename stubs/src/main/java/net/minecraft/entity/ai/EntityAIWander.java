// Stand-in for Minecraft's EntityAIWander (net.minecraft.entity.ai): now and then (one update in 120) a
// creature walks to a random place near it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

public class EntityAIWander extends EntityAIBase {
    private final EntityCreature entity;
    private final double speed;
    private double xPosition, yPosition, zPosition;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.entity = creature;
        this.speed = speed;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (entity.getRNG().nextInt(120) != 0) return false;
        Vec3 target = RandomPositionGenerator.findRandomTarget(entity, 10, 7);
        if (target == null) return false;
        xPosition = target.xCoord;
        yPosition = target.yCoord;
        zPosition = target.zCoord;
        return true;
    }

    @Override
    public boolean continueExecuting() {
        return !entity.getNavigator().noPath();
    }

    @Override
    public void startExecuting() {
        entity.getNavigator().tryMoveToXYZ(xPosition, yPosition, zPosition, speed);
    }
}
