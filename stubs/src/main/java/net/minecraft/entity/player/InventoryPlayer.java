// Stand-in for Minecraft's InventoryPlayer (net.minecraft.entity.player): a player's 36 main
// slots (the first 9 the hotbar), 4 armor slots and the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public EntityPlayer player;
    public boolean inventoryChanged;
    private ItemStack itemStack;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }

    /** The stack on the cursor. */
    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack;
    }

    /**
     * Puts the stack into the main slots: first onto stacks of the same item and tag, up to their
     * limit, then into empty slots. The stack keeps what did not fit; true when all of it went in.
     */
    public boolean addItemStackToInventory(ItemStack stack) {
        if (stack == null || stack.stackSize <= 0) return false;
        for (ItemStack s : mainInventory) {
            if (s != null && stack.stackSize > 0 && s.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(s, stack)) {
                int moved = Math.min(stack.stackSize, s.getMaxStackSize() - s.stackSize);
                if (moved > 0) {
                    s.stackSize += moved;
                    stack.stackSize -= moved;
                }
            }
        }
        for (int i = 0; i < mainInventory.length && stack.stackSize > 0; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack.splitStack(Math.min(stack.stackSize, stack.getMaxStackSize()));
            }
        }
        return stack.stackSize <= 0;
    }

    private ItemStack[] arrayFor(int[] index) {
        if (index[0] >= mainInventory.length) {
            index[0] -= mainInventory.length;
            return armorInventory;
        }
        return mainInventory;
    }

    @Override
    public int getSizeInventory() {
        return mainInventory.length + armorInventory.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        int[] i = {slot};
        ItemStack[] a = arrayFor(i);
        return i[0] < a.length ? a[i[0]] : null;
    }

    @Override
    public ItemStack decrStackSize(int slot, int count) {
        int[] i = {slot};
        ItemStack[] a = arrayFor(i);
        if (a[i[0]] == null) return null;
        if (a[i[0]].stackSize <= count) {
            ItemStack s = a[i[0]];
            a[i[0]] = null;
            return s;
        }
        return a[i[0]].splitStack(count);
    }

    @Override
    public ItemStack getStackInSlotOnClosing(int slot) {
        ItemStack s = getStackInSlot(slot);
        setInventorySlotContents(slot, null);
        return s;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        int[] i = {slot};
        arrayFor(i)[i[0]] = stack;
    }

    @Override
    public String getInventoryName() {
        return "container.inventory";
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
    public void markDirty() {
        inventoryChanged = true;
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer p) {
        return !player.isDead && p.getDistanceSqToEntity(player) <= 64.0D;
    }

    @Override
    public void openInventory() {
    }

    @Override
    public void closeInventory() {
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack) {
        return true;
    }
}
