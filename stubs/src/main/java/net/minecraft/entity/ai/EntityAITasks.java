// Stand-in for Minecraft's EntityAITasks (net.minecraft.entity.ai): a living entity's AI tasks by
// priority; each update stops the running tasks that may not go on, starts those that should and ticks
// the running ones.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<Entry> taskEntries = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final EntityAIBase action;
        boolean running;

        Entry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }

    /** Adds the task; lower priorities go first, tasks of one priority in the order added. */
    public void addTask(int priority, EntityAIBase task) {
        int i = 0;
        while (i < taskEntries.size() && taskEntries.get(i).priority <= priority) i++;
        taskEntries.add(i, new Entry(priority, task));
    }

    public void removeTask(EntityAIBase task) {
        taskEntries.removeIf(entry -> {
            if (entry.action == task && entry.running) task.resetTask();
            return entry.action == task;
        });
    }

    public void onUpdateTasks() {
        for (Entry entry : taskEntries) {
            if (entry.running && !entry.action.continueExecuting()) {
                entry.action.resetTask();
                entry.running = false;
            } else if (!entry.running && entry.action.shouldExecute()) {
                entry.action.startExecuting();
                entry.running = true;
            }
        }
        for (Entry entry : taskEntries) {
            if (entry.running) entry.action.updateTask();
        }
    }
}
