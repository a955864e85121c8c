package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity with an inventory of getSizeInventory() slots (a weapon rack): stacks are kept per
 * slot, saved with the tile under "Items" (each with its "Slot"), and a slot takes a stack when
 * canPlaceAt allows it. countWeapons tells how many weapons it shows (none unless a rack counts them).
 */
public abstract class AbstractTileEntity extends TileEntity implements IInventory {
    private ItemStack[] stacks;

    private ItemStack[] stacks() {
        if (stacks == null || stacks.length != getSizeInventory()) {
            ItemStack[] resized = new ItemStack[getSizeInventory()];
            if (stacks != null) {
                System.arraycopy(stacks, 0, resized, 0, Math.min(stacks.length, resized.length));
            }
            stacks = resized;
        }
        return stacks;
    }

    /** Whether a stack may go into the slot: any stack, unless a subclass refuses it. */
    public boolean canPlaceAt(int slot, ItemStack stack) {
        return slot >= 0 && slot < getSizeInventory();
    }

    public String getName() {
        return "container.inventory";
    }

    public int countWeapons() {
        return 0;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < getSizeInventory() ? stacks()[slot] : null;
    }

    @Override
    public ItemStack decrStackSize(int slot, int count) {
        ItemStack stack = getStackInSlot(slot);
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            stacks()[slot] = null;
            markDirty();
            return stack;
        }
        ItemStack taken = stack.splitStack(count);
        markDirty();
        return taken;
    }

    @Override
    public ItemStack getStackInSlotOnClosing(int slot) {
        return null;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        if (slot >= 0 && slot < getSizeInventory()) {
            stacks()[slot] = stack;
            markDirty();
        }
    }

    @Override
    public String getInventoryName() {
        return getName();
    }

    @Override
    public boolean hasCustomInventoryName() {
        return false;
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player) {
        return player.getDistanceSq(xCoord + 0.5, yCoord + 0.5, zCoord + 0.5) <= 64.0;
    }

    @Override
    public void openInventory() {
    }

    @Override
    public void closeInventory() {
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack) {
        return canPlaceAt(slot, stack);
    }

    /** Writes the slots' stacks under "Items". */
    public void writeToNbt(NBTTagCompound tag) {
        NBTTagList list = new NBTTagList();
        for (int slot = 0; slot < getSizeInventory(); slot++) {
            ItemStack stack = stacks()[slot];
            if (stack != null) {
                NBTTagCompound entry = new NBTTagCompound();
                entry.setByte("Slot", (byte) slot);
                stack.writeToNBT(entry);
                list.appendTag(entry);
            }
        }
        tag.setTag("Items", list);
    }

    /** Reads the slots' stacks written by writeToNbt. */
    public void readFromNbt(NBTTagCompound tag) {
        stacks = new ItemStack[getSizeInventory()];
        NBTTagList list = tag.getTagList("Items", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound entry = list.getCompoundTagAt(i);
            int slot = entry.getByte("Slot") & 255;
            if (slot < stacks.length) {
                stacks[slot] = ItemStack.loadItemStackFromNBT(entry);
            }
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        writeToNbt(tag);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        readFromNbt(tag);
    }

    /** Drops every stack of the tile into the world at x, y, z and empties it (its block is broken). */
    public void dropContents(net.minecraft.world.World world, int x, int y, int z) {
        for (int slot = 0; slot < getSizeInventory(); slot++) {
            ItemStack stack = getStackInSlot(slot);
            if (stack != null) {
                world.spawnEntityInWorld(new net.minecraft.entity.item.EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
                setInventorySlotContents(slot, null);
            }
        }
    }
}
