/*
 * Exposes the npc's currentTask as an AI task by passing each lifecycle call through to it;
 * shouldExecute and continueExecuting return false while the npc is dead or has no task.
 */
package gui;

import net.minecraft.entity.ai.EntityAIBase;

public class Handle
    extends EntityAIBase {
    private NpcEntity npc;

    public Handle(NpcEntity npc) {
        this.npc = npc;
    }

    @Override
    public boolean shouldExecute() {
        // The && binds tighter than ?:, so the task is asked only when the npc is alive and has a
        // task.
        return !npc.isDead()
            && npc.currentTask != null
            ? npc.currentTask.shouldExecute()
            : false;
    }

    @Override
    public void startExecuting() {
        // Relies on currentTask being non-null, as shouldExecute checked.
        npc.currentTask.startExecuting();
    }

    @Override
    public boolean continueExecuting() {
        return !npc.isDead()
            && npc.currentTask != null
            ? npc.currentTask.continueExecuting()
            : false;

    }

    @Override
    public void updateTask() {
        npc.currentTask.updateTask();
    }

    @Override
    public void resetTask() {
        if (npc.currentTask != null) {
            npc.currentTask.resetTask();
        }
    }
}
