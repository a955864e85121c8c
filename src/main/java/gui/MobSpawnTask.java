/*
 * Has an iron golem hold a rose and stare at a nearby villager for 400 updates, only in daytime
 * and on a 1-in-8000 roll. shouldExecute finds the target, startExecuting starts the timer and the
 * rose, updateTask counts down, and resetTask clears both.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityVillager;

public class MobSpawnTask extends EntityAIBase {
    private static final String CLASS_ID = "CL_00001602";
    private EntityIronGolem entity;
    private EntityVillager target;
    private int timer;

    public MobSpawnTask(EntityIronGolem entity) {
        this.entity = entity;
        // Other tasks whose mutex bits overlap 3 cannot run alongside this one.
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.entity.worldObj.isDaytime()) {
            return false;
        } else if (this.entity.getRNG().nextInt(8000) != 0) {
            return false;
        } else {
            // The search box is the golem's box grown by 6 horizontally and 2 vertically.
            this.target = (EntityVillager) this.entity.worldObj.findNearestEntityWithinAABB(EntityVillager.class, this.entity.boundingBox.expand(6.0D, 2.0D, 6.0D), this.entity);
            // A null result means no villager is nearby, so the task does not start.
            return this.target != null;
        }
    }

    @Override
    public boolean continueExecuting() {
        return this.timer > 0;
    }

    @Override
    public void startExecuting() {
        this.timer = 400;
        this.entity.setHoldingRose(true);
    }

    @Override
    public void resetTask() {
        this.entity.setHoldingRose(false);
        this.target = null;
    }

    @Override
    public void updateTask() {
        this.entity.getLookHelper().setLookPositionWithEntity(this.target, 30.0F, 30.0F);
        --this.timer;
    }
}
