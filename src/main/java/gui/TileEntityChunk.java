package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a custom (chunk) block: the quarter turn it was placed at, and a tag it shares with
 * the chunk block it was placed next to (both keep the same compound).
 */
public class TileEntityChunk extends TileEntity {
    public int rotation;
    private NBTTagCompound tagCompound = new NBTTagCompound();

    public NBTTagCompound getTagCompound() {
        return tagCompound;
    }

    public void setTagCompound(NBTTagCompound tagCompound) {
        this.tagCompound = tagCompound;
    }

    /** Keeps the given compound as its own (the neighbour's shared one). */
    public void attachTagCompound(NBTTagCompound tagCompound) {
        setTagCompound(tagCompound);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("rotation", rotation);
        tag.setTag("shared", tagCompound);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        rotation = tag.getInteger("rotation");
        tagCompound = tag.getCompoundTag("shared");
    }
}
