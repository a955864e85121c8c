package gui;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * A task of a mob's AI task list, under the names its goals use: canStart says whether it starts,
 * shouldContinue whether it keeps running, start begins it. A goal that looks for targets is made
 * with its owner, whether it must see them, and whether only nearby ones count.
 */
public abstract class BaseGoal extends EntityAIBase {
    protected EntityCreature owner;
    protected boolean checkSight;
    protected boolean nearbyOnly;

    public BaseGoal() {
    }

    public BaseGoal(EntityCreature owner, boolean checkSight, boolean nearbyOnly) {
        this.owner = owner;
        this.checkSight = checkSight;
        this.nearbyOnly = nearbyOnly;
    }

    public boolean canStart() {
        return false;
    }

    public boolean shouldContinue() {
        return shouldExecute();
    }

    public void start() {
    }

    /** How far the goal looks for targets: the game's follow range. */
    protected double getDistance() {
        return 16.0D;
    }

    @Override
    public boolean shouldExecute() {
        return canStart();
    }

    @Override
    public boolean continueExecuting() {
        return shouldContinue();
    }

    @Override
    public void startExecuting() {
        start();
    }
}
