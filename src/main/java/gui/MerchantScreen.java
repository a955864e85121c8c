package gui;

import net.minecraft.inventory.Slot;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.world.World;

public class MerchantScreen extends EntityAIBase {

    World handle;
    EntityLiving ctx;
    EntityLivingBase slot;
    int        height;
    private static final String CLASS_MARKER = "CL_00001600";

    public MerchantScreen(EntityLiving ctx) {
        this.ctx = ctx;
        handle = ctx.worldObj;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase s = ctx.getAttackTarget();
        if (s == null) return false;
        slot = s;
        return true;
    }

    @Override
    public boolean continueExecuting() {
        // Only a living target within squared distance 225 of the entity stays valid.
        if (!slot.isEntityAlive()) return false;
        if (ctx.getDistanceSqToEntity(slot) > 225) return false;
        if (ctx.getNavigator()
               .noPath() && !shouldExecute()) return false;
        return true;
    }

    @Override
    public void resetTask() {
        slot = null;
        ctx.getNavigator()
           .clearPathEntity();
    }

    @Override
    public void updateTask() {
        ctx.getLookHelper()
           .setLookPositionWithEntity(slot, 30f, 30f);
        // Squared reach, so it compares directly with the squared distance; a width of 0.6 gives
        // 1.2 * 1.2 = 1.44.
        double reach = ctx.width * 2F * ctx.width * 2F;
        double distance = ctx.getDistanceSq(slot.posX, slot.boundingBox.minY, slot.posZ);
        // choose the movement speed from the squared distance to the slot
        double speed = 0.8D;
        if (distance > reach && distance < 16D) {
            speed = 1.33D;
        } else if (distance < 225D)
            speed = 0.6D;
        ctx.getNavigator()
           .tryMoveToEntityLiving(slot, speed);
        // The countdown never drops below zero and restarts at 20 after each action, so the slot
        // is acted on at most once every 20 ticks.
        height = Math.max(height - 1, 0);
        // act on the slot once it is within reach and the countdown has run out
        if (distance <= reach && height <= 0) {
            height = 20;
            ctx.attackEntityAsMob(slot);
        }
    }

}
