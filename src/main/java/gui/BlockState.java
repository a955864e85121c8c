package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block's tile entity holding one packed int of the block's own data (facing, level, mode and
 * such, laid out by the metadata helpers), saved with the tile.
 */
public class BlockState extends TileEntity {

    private int metadata;
    /** Set while a renderer draws the block (PanelBlockRenderer). */
    public boolean rendering;

    public int getMetadata() {
        return metadata;
    }

    /** Stores the packed data; returns whether it changed, and then marks the block for update. */
    public boolean setMetadata(int metadata) {
        if (this.metadata == metadata) {
            return false;
        }
        this.metadata = metadata;
        if (worldObj != null) {
            worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
        }
        return true;
    }

    /** Called once the block took its data from the source block: the change is marked for update. */
    public void updateFrom(BlockState source) {
        if (worldObj != null) {
            worldObj.markBlockForUpdate(xCoord, yCoord, zCoord);
        }
    }

    public World getWorld() {
        return worldObj;
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        metadata = tag.getInteger("metadata");
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("metadata", metadata);
    }
}
