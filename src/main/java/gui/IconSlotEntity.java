package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The tile of an edit-icon block (gui/EditIconSlot): the quadrant its placer faced (direction),
 * its rotation (RotatableTileEntity's, from the placed stack's damage), when it was placed, and
 * whether it is locked (a locked one keeps its rotation). All are saved with the tile.
 */
public class IconSlotEntity extends RotatableTileEntity {
    public int direction;
    public long timestamp;
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("direction", direction);
        tag.setInteger("rotation", rotation);
        tag.setLong("timestamp", timestamp);
        tag.setBoolean("locked", locked);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        direction = tag.getInteger("direction");
        rotation = tag.getInteger("rotation");
        timestamp = tag.getLong("timestamp");
        locked = tag.getBoolean("locked");
    }
}
