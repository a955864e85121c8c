// Stand-in for Minecraft's EntityCreature (net.minecraft.entity): a mob that walks to places. Without AI
// tasks it keeps the old action update: find a target, walk straight at it and attack it when it can be seen.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    protected Entity entityToAttack;

    public EntityCreature(World world) {
        super(world);
    }

    /** The home the creature keeps to (a centre and how far it may stray; -1: none). */
    private final net.minecraft.util.ChunkCoordinates homePosition = new net.minecraft.util.ChunkCoordinates(0, 0, 0);
    private float maximumHomeDistance = -1.0F;

    public void setHomeArea(int x, int y, int z, int distance) {
        homePosition.posX = x;
        homePosition.posY = y;
        homePosition.posZ = z;
        maximumHomeDistance = distance;
    }

    public boolean hasHome() {
        return maximumHomeDistance != -1.0F;
    }

    public net.minecraft.util.ChunkCoordinates getHomePosition() {
        return homePosition;
    }

    /** How far from its home the creature may go. */
    public float func_110174_bM() {
        return maximumHomeDistance;
    }

    public boolean isWithinHomeDistance(int x, int y, int z) {
        return !hasHome() || homePosition.getDistanceSquared(x, y, z) < maximumHomeDistance * maximumHomeDistance;
    }

    /** How much the creature likes to walk to the block; all the same here. */
    public float getBlockPathWeight(int x, int y, int z) {
        return 0.0F;
    }

    @Override
    protected void updateEntityActionState() {
        if (entityToAttack == null) {
            entityToAttack = findPlayerToAttack();
        } else if (entityToAttack.isEntityAlive()) {
            float distance = entityToAttack.getDistanceToEntity(this);
            if (canEntityBeSeen(entityToAttack)) attackEntity(entityToAttack, distance);
            if (distance > 1.0F) {
                double step = Math.min(0.25, distance - 1.0F) / distance;
                moveEntity((entityToAttack.posX - posX) * step, 0.0, (entityToAttack.posZ - posZ) * step);
            }
        } else {
            entityToAttack = null;
        }
    }

    /** The entity to go for when there is none; none here. */
    protected Entity findPlayerToAttack() {
        return null;
    }

    protected void attackEntity(Entity target, float distance) {
    }

    public Entity getEntityToAttack() {
        return entityToAttack;
    }
}
