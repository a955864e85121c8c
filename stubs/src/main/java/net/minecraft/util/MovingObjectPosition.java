// Stand-in for Minecraft's MovingObjectPosition (net.minecraft.util): what a ray hit, a block side
// or an entity, and where.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    public MovingObjectType typeOfHit;
    public int blockX, blockY, blockZ;
    public int sideHit;
    public Vec3 hitVec;
    public Entity entityHit;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        this(x, y, z, side, hit, true);
    }

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit, boolean isBlock) {
        typeOfHit = isBlock ? MovingObjectType.BLOCK : MovingObjectType.MISS;
        blockX = x; blockY = y; blockZ = z; sideHit = side;
        hitVec = Vec3.createVectorHelper(hit.xCoord, hit.yCoord, hit.zCoord);
    }

    /** An entity hit at the given point. */
    public MovingObjectPosition(Entity entity, Vec3 hit) {
        typeOfHit = MovingObjectType.ENTITY;
        entityHit = entity;
        hitVec = hit;
    }

    /** An entity hit, at the entity's position. */
    public MovingObjectPosition(Entity entity) {
        typeOfHit = MovingObjectType.ENTITY;
        entityHit = entity;
        hitVec = Vec3.createVectorHelper(entity.posX, entity.posY, entity.posZ);
    }
}
