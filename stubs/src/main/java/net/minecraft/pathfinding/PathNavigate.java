// Stand-in for Minecraft's PathNavigate (net.minecraft.pathfinding): where a mob is headed. It
// keeps the target; no path finding is rebuilt: a path to an entity is the straight line of blocks to it.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public class PathNavigate {
    private final EntityLiving theEntity;
    private double targetX, targetY, targetZ;
    private boolean moving;

    public PathNavigate(EntityLiving entity) {
        theEntity = entity;
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        targetX = x;
        targetY = y;
        targetZ = z;
        moving = true;
        return true;
    }

    public boolean tryMoveToEntityLiving(Entity entity, double speed) {
        return tryMoveToXYZ(entity.posX, entity.posY, entity.posZ, speed);
    }

    /** The blocks on the straight line from the mob to the entity, one a step, both ends included. */
    public PathEntity getPathToEntityLiving(Entity entity) {
        int x0 = MathHelper.floor_double(theEntity.posX), y0 = MathHelper.floor_double(theEntity.posY), z0 = MathHelper.floor_double(theEntity.posZ);
        int x1 = MathHelper.floor_double(entity.posX), y1 = MathHelper.floor_double(entity.posY), z1 = MathHelper.floor_double(entity.posZ);
        int steps = Math.max(Math.abs(x1 - x0), Math.max(Math.abs(y1 - y0), Math.abs(z1 - z0)));
        PathPoint[] points = new PathPoint[steps + 1];
        for (int i = 0; i <= steps; i++) {
            double f = steps == 0 ? 0.0 : (double) i / steps;
            points[i] = new PathPoint((int) Math.round(x0 + (x1 - x0) * f), (int) Math.round(y0 + (y1 - y0) * f),
                    (int) Math.round(z0 + (z1 - z0) * f));
        }
        return new PathEntity(points);
    }

    public boolean noPath() {
        return !moving || theEntity.getDistanceSq(targetX, targetY, targetZ) < 1.0;
    }

    public void clearPathEntity() {
        moving = false;
    }
}
