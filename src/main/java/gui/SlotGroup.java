/*
 * Holds a fixed array of path points with a cursor (index) and an active length that callers can
 * change. The group counts as done once advancing the cursor makes it reach the length. layout
 * turns a point into a world position centred for an entity's width. sameSlots compares groups
 * point by point, and isAt compares the last active point to a position.
 */
package gui;

import net.minecraft.pathfinding.PathPoint;
import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;


public class SlotGroup {

    private final PathPoint[] slots;
    /**
     * Starts at 0; advance and setIndex accept any value without checking it against the array.
     */
    private int index;
    private int length;
    private static final String CLASS_ID = "CL_00000575";

    public SlotGroup(PathPoint[] slots) {
        this.slots = slots;
        this.length = slots.length;
    }

    public void advance() {
        ++this.index;
    }

    public boolean isDone() {
        return this.index >= this.length;
    }

    // last slot within the active length
    public PathPoint current() {
        return this.length > 0 ? this.slots[this.length - 1] : null;
    }

    public PathPoint get(int index) {
        return this.slots[index];
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Vec3 layout(Entity entity, int index) {
        // The x and z offset is (int)(width + 1) * 0.5. For example, width 0.6 gives (int)1.6 = 1,
        // so the offset is 0.5, while width 1.5 gives (int)2.5 = 2, so the offset is 1.0; y is
        // used unchanged.
        return Vec3
                .createVectorHelper(this.slots[index].xCoord + (int) (entity.width + 1.0F) * 0.5D,
                        this.slots[index].yCoord,
                        this.slots[index].zCoord + (int) (entity.width + 1.0F) * 0.5D);
    }

    public Vec3 layout(Entity entity) {
        return this.layout(entity, this.index);
    }

    public boolean sameSlots(SlotGroup group) {
        if (group == null) {
            return false;
        }
        else if (group.slots.length != this.slots.length) {
            return false;
        }
        else {
            for (int i = 0; i < this.slots.length; ++i) {
                if (this.slots[i].xCoord != group.slots[i].xCoord
                        || this.slots[i].yCoord != group.slots[i].yCoord
                        || this.slots[i].zCoord != group.slots[i].zCoord) {
                    return false;
                }
            }

            return true;
        }
    }

    public boolean isAt(Vec3 pos) {
        PathPoint point = this.current();

        // Only x and z are compared, after truncating pos toward zero, so height does not matter;
        // with length 0 this returns false.
        return point == null ? false
                : point.xCoord == (int) pos.xCoord && point.zCoord == (int) pos.zCoord;
    }
}
