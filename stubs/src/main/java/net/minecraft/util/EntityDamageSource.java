// Stand-in for Minecraft's EntityDamageSource (net.minecraft.util): damage dealt by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected Entity damageSourceEntity;

    public EntityDamageSource(String type, Entity source) {
        super(type);
        damageSourceEntity = source;
    }

    @Override
    public Entity getEntity() {
        return damageSourceEntity;
    }
}
