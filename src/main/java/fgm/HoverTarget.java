package fgm;

import org.joml.Vector3f;

/** The workbench marker the player points at (HoverTargetSelector): where its icon is, its slot and workbench, and how far it is. */
public class HoverTarget {
    private final Vector3f position;
    private final WorkbenchSlot slot;
    private final Workbench workbench;
    private final double range;

    public HoverTarget(Vector3f position, WorkbenchSlot slot, Workbench workbench, double range) {
        this.position = position;
        this.slot = slot;
        this.workbench = workbench;
        this.range = range;
    }

    public Vector3f getPosition() {
        return position;
    }

    public WorkbenchSlot getSlot() {
        return slot;
    }

    public Workbench getWorkbench() {
        return workbench;
    }

    public double getRange() {
        return range;
    }
}
