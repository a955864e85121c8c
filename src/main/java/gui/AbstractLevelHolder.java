package gui;

import net.minecraft.entity.ai.EntityAIBase;

/**
 * A task of an entity's AI task list. canUse says whether it runs, start, tick and stop run it;
 * isPaused and onUpdate are the same two hooks under the names the day-night task gives them, and
 * setBlockEntityAlive sets its mutex bits.
 */
public abstract class AbstractLevelHolder extends EntityAIBase {

    public boolean canUse() {
        return isPaused();
    }

    public boolean isPaused() {
        return false;
    }

    public void start() {
    }

    public void tick() {
        onUpdate();
    }

    public void onUpdate() {
    }

    public void stop() {
    }

    public void setBlockEntityAlive(int bits) {
        setMutexBits(bits);
    }

    @Override
    public boolean shouldExecute() {
        return canUse();
    }

    @Override
    public void startExecuting() {
        start();
    }

    @Override
    public void updateTask() {
        tick();
    }

    @Override
    public void resetTask() {
        stop();
    }
}
