package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a block mounted on a side: state 0 on the floor, 1 on the ceiling, 2 on a wall, and
 * the variant of the wall it faces.
 */
public class MountedTileEntity extends TileEntity {
    public int state;
    public int variant;

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        state = tag.getInteger("state");
        variant = tag.getInteger("variant");
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("state", state);
        tag.setInteger("variant", variant);
    }
}
