// Stand-in for Minecraft's DamageSource (net.minecraft.util): the kind of a hit and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String damageType;
    public static final DamageSource inFire = new DamageSource("inFire");
    /** Falling out of the world (and the kill command): nothing resists it. */
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld");

    public DamageSource(String type) {
        damageType = type;
    }

    /** Damage by a thrown thing; the thrower (or, without one, the thing) is the source. */
    public static DamageSource causeThrownDamage(Entity projectile, Entity thrower) {
        return new EntityDamageSource("thrown", thrower == null ? projectile : thrower);
    }

    /** Damage by a mob's melee hit. */
    public static DamageSource causeMobDamage(net.minecraft.entity.EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public Entity getEntity() {
        return null;
    }
}
