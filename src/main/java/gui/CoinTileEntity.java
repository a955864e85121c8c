package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** A coin block's tile: its quarter-turn rotation (0 to 3) and the item shown on it. */
public class CoinTileEntity extends TileEntity {
    public int rotation;
    public ItemStack stack;

    /** The coin's variant: the block's metadata. */
    public int getVariant() {
        return getBlockMetadata();
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("rotation", rotation);
        if (stack != null) {
            tag.setTag("stack", stack.writeToNBT(new NBTTagCompound()));
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        rotation = tag.getInteger("rotation");
        // An empty tag (no item was shown) loads as null.
        stack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("stack"));
    }
}
