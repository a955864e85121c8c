// Stand-in for Minecraft's EntityAIBase (net.minecraft.entity.ai): one AI task of a living entity.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    public abstract boolean shouldExecute();

    public boolean continueExecuting() {
        return shouldExecute();
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    /** Which tasks may not run together; not kept, as the stand-in's task list does not ask. */
    public void setMutexBits(int bits) {
    }
}
