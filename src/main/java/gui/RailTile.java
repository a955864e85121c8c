package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** The tile of a rail block (gui/BaseRailBlock): the data its RailHelper packs (variant, direction). */
public class RailTile extends TileEntity {
    public int data;

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        data = tag.getInteger("data");
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("data", data);
    }
}
