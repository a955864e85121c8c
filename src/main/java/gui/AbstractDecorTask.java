/*
 * Abstract base for decor tasks: subclasses must supply process, which turns one DecorPacket into
 * another, and onDecor, which reacts to a packet. The lifecycle hooks (start, finish, tick,
 * cancel, dispose, removal) default to empty bodies.
 */
package gui;

public abstract class AbstractDecorTask {

    public TaskOwner owner;
    public boolean started = false;
    public boolean finished = false;
    public TaskNode sourceTask = null;
    public TaskNode targetTask = null;

    public AbstractDecorTask(TaskOwner owner) {
        this.owner = owner;
    }

    public abstract DecorPacket process(DecorPacket packet);

    public abstract void onDecor(DecorPacket packet);

    public void onStart() {
    }

    public void onFinish() {
    }

    public boolean isFinished() {
        return false;
    }
    /**
     * Defers to isFinished, which returns false here, so a subclass that overrides isFinished
     * changes both results.
     */
    public boolean isDone() {
        return isFinished();
    }

    public void onTick() {
    }

    public void onCancel() {
    }

    public void onDispose() {
    }

    public void onRemoved() {
    }

}
