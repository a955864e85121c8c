// Stand-in for Minecraft's DamageSource (net.minecraft.util): the kind of a hit and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource inFire = new DamageSource("inFire").setFireDamage();
    public static final DamageSource onFire = new DamageSource("onFire").setDamageBypassesArmor().setFireDamage();
    public static final DamageSource lava = new DamageSource("lava").setFireDamage();
    public static final DamageSource fall = new DamageSource("fall").setDamageBypassesArmor();
    public static final DamageSource outOfWorld = new DamageSource("outOfWorld").setDamageBypassesArmor().setDamageAllowedInCreativeMode();
    public static final DamageSource generic = new DamageSource("generic").setDamageBypassesArmor();
    public static final DamageSource magic = new DamageSource("magic").setDamageBypassesArmor().setMagicDamage();

    public final String damageType;
    private boolean isUnblockable, isDamageAllowedInCreativeMode, fireDamage, projectile, magicDamage, explosion;

    public DamageSource(String type) {
        damageType = type;
    }

    public static DamageSource causeMobDamage(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource causePlayerDamage(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public DamageSource setDamageBypassesArmor() { isUnblockable = true; return this; }

    public DamageSource setDamageAllowedInCreativeMode() { isDamageAllowedInCreativeMode = true; return this; }

    public DamageSource setFireDamage() { fireDamage = true; return this; }

    public DamageSource setProjectile() { projectile = true; return this; }

    public DamageSource setMagicDamage() { magicDamage = true; return this; }

    public DamageSource setExplosion() { explosion = true; return this; }

    public boolean isUnblockable() { return isUnblockable; }

    public boolean canHarmInCreative() { return isDamageAllowedInCreativeMode; }

    public boolean isFireDamage() { return fireDamage; }

    public boolean isProjectile() { return projectile; }

    public boolean isMagicDamage() { return magicDamage; }

    public boolean isExplosion() { return explosion; }

    public String getDamageType() { return damageType; }

    public Entity getEntity() { return null; }

    public Entity getSourceOfDamage() { return getEntity(); }
}
