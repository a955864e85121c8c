package fgm;

import net.minecraft.entity.Entity;

/** What a part model is told of the entity it draws on an update or a hit. */
public class EntityInfo {
    public final Entity entity;

    public EntityInfo(Entity entity) {
        this.entity = entity;
    }
}
