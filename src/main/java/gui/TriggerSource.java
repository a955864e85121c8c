package gui;

import net.minecraft.entity.Entity;

/** What set off a mob's trigger: the entity that did, if an entity did. */
public class TriggerSource {
    public final Entity entity;

    public TriggerSource(Entity entity) {
        this.entity = entity;
    }
}
