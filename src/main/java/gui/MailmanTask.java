package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

/**
 * A task that runs at a block (gui/MailboxSystem, a mailbox): in its context (the world and the
 * block's position), asked each tick whether to act, registering the task names it uses with the
 * task data and told the names assigned, and handling a player who uses it.
 */
public abstract class MailmanTask {
    protected final Context context;

    public MailmanTask(Context context) {
        this.context = context;
    }

    /** The box of the block the task runs at. */
    protected AxisAlignedBB box() {
        return AxisAlignedBB.getBoundingBox(context.x, context.y, context.z, context.x + 1, context.y + 1, context.z + 1);
    }

    public abstract boolean shouldTick();

    public abstract TaskData createContext(TaskData context);

    public abstract void onTaskAdded(TaskData context);

    public abstract void handleEvent(EntityPlayer entity);
}
