// Stand-in for Minecraft's EntityAIAvoidEntity (net.minecraft.entity.ai): the task of a creature that
// keeps away from others; here only the creature it moves.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity {
    public final EntityCreature theEntity;

    public EntityAIAvoidEntity(EntityCreature entity) {
        this.theEntity = entity;
    }
}
