// Stand-in for Minecraft's EntityAITarget (net.minecraft.entity.ai): an AI task that picks the target its
// creature attacks. A target is suitable when it is another living entity that is alive, not a player
// that takes no damage (unless asked), and seen when the task checks sight.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected EntityCreature taskOwner;
    protected boolean shouldCheckSight;
    private final boolean nearbyOnly;

    public EntityAITarget(EntityCreature owner, boolean checkSight) {
        this(owner, checkSight, false);
    }

    public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly) {
        this.taskOwner = owner;
        this.shouldCheckSight = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    @Override
    public void resetTask() {
        taskOwner.setAttackTarget(null);
    }

    /** How far the task looks for targets; the follow-range attribute is not stood in: the game's default. */
    protected double getTargetDistance() {
        return 16.0;
    }

    protected boolean isSuitableTarget(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == taskOwner || !target.isEntityAlive()) return false;
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).capabilities.disableDamage) return false;
        return !shouldCheckSight || taskOwner.canEntityBeSeen(target);
    }
}
