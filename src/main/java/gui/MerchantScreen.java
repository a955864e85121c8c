package gui;

import net.minecraft.inventory.Slot;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class MerchantScreen extends EntityAIBase {

    World world;
    EntityLiving attacker;
    EntityLivingBase target;
    int        attackCooldown;
    private static final String CLASS_MARKER = "CL_00001600";

    public MerchantScreen(EntityLiving attacker) {
        this.attacker = attacker;
        world = attacker.worldObj;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase target = attacker.getAttackTarget();
        if (target == null) return false;
        this.target = target;
        return true;
    }

    @Override
    public boolean continueExecuting() {
        // Only a living target within squared distance 225 of the entity stays valid.
        if (!target.isEntityAlive()) return false;
        if (attacker.getDistanceSqToEntity(target) > 225) return false;
        if (attacker.getNavigator()
               .noPath() && !shouldExecute()) return false;
        return true;
    }

    @Override
    public void resetTask() {
        target = null;
        attacker.getNavigator()
           .clearPathEntity();
    }

    @Override
    public void updateTask() {
        attacker.getLookHelper()
           .setLookPositionWithEntity(target, 30f, 30f);
        // Squared reach, so it compares directly with the squared distance; a width of 0.6 gives
        // 1.2 * 1.2 = 1.44.
        double reach = attacker.width * 2F * attacker.width * 2F;
        double distance = attacker.getDistanceSq(target.posX, target.boundingBox.minY, target.posZ);
        // choose the movement speed from the squared distance to the target
        double speed = 0.8D;
        if (distance > reach && distance < 16D) {
            speed = 1.33D;
        } else if (distance < 225D)
            speed = 0.6D;
        attacker.getNavigator()
           .tryMoveToEntityLiving(target, speed);
        // The countdown never drops below zero and restarts at 20 after each action, so the target
        // is acted on at most once every 20 ticks.
        attackCooldown = Math.max(attackCooldown - 1, 0);
        // attack the target once it is within reach and the countdown has run out
        if (distance <= reach && attackCooldown <= 0) {
            attackCooldown = 20;
            attacker.attackEntityAsMob(target);
        }
    }

}
