package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** A fortress block's tile: the height of the block in its wall (1 to 3), which turns its east face. */
public class FortressTileEntity extends TileEntity {
    public int height;

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        height = tag.getInteger("height");
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("height", height);
    }
}
