// Stand-in for Minecraft's IRangedAttackMob (net.minecraft.entity): a mob that attacks its target
// from afar; the distance factor (0.1 to 1) tells how far the target is within its range.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void attackEntityWithRangedAttack(EntityLivingBase target, float distanceFactor);
}
