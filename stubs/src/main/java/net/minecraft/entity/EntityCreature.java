// Stand-in for Minecraft's EntityCreature (net.minecraft.entity): a mob that walks to places. Without AI
// tasks it keeps the old action update: find a target, walk straight at it and attack it when it can be seen.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    protected Entity entityToAttack;

    public EntityCreature(World world) {
        super(world);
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
