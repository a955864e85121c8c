package gui;

/** Whether an editor's data changed since it was last saved (markDirty sets it, markClean clears it). */
public class ChangeTracker {
    private boolean dirty;

    public void markDirty() {
        dirty = true;
    }

    public void markClean() {
        dirty = false;
    }

    public boolean isDirty() {
        return dirty;
    }
}
