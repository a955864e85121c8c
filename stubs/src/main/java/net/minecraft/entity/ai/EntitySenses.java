// Stand-in for Minecraft's EntitySenses (net.minecraft.entity.ai): what a mob can see.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
    private final EntityLiving entity;

    public EntitySenses(EntityLiving entity) {
        this.entity = entity;
    }

    public boolean canSee(Entity other) {
        return entity.canEntityBeSeen(other);
    }
}
