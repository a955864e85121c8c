// Stand-in for Minecraft's PathNavigate (net.minecraft.pathfinding): where a mob is headed. It
// keeps the target; no path finding is rebuilt.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class PathNavigate {
    private final EntityLiving theEntity;
    private double targetX, targetY, targetZ, speed;
    private boolean moving;

    public PathNavigate(EntityLiving entity) {
        theEntity = entity;
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        targetX = x;
        targetY = y;
        targetZ = z;
        this.speed = speed;
        moving = true;
        return true;
    }

    public boolean tryMoveToEntityLiving(Entity entity, double speed) {
        return tryMoveToXYZ(entity.posX, entity.posY, entity.posZ, speed);
    }

    public boolean noPath() {
        return !moving || theEntity.getDistanceSq(targetX, targetY, targetZ) < 1.0;
    }

    public void clearPathEntity() {
        moving = false;
    }
}
