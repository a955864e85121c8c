package fgm;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A block's tile that a lock can be put on: it keeps the lock's item stack (a LockItem), which a
 * player with a lockpick of the lock's level can take off (UnlockMessage).
 */
public class LockableTile extends TileEntity {
    private ItemStack stack;

    /** The lock on this tile; null when there is none. */
    public ItemStack getStack() {
        return stack;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
        markDirty();
    }

    /** Whether the tile stands in a world and has not been removed from it. */
    public boolean isLoaded() {
        return worldObj != null && !isInvalid();
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        stack = tag.hasKey("lock") ? ItemStack.loadItemStackFromNBT(tag.getCompoundTag("lock")) : null;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        if (stack != null) {
            NBTTagCompound lock = new NBTTagCompound();
            stack.writeToNBT(lock);
            tag.setTag("lock", lock);
        }
    }
}
