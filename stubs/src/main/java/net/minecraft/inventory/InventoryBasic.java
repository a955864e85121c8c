// Stand-in for Minecraft's InventoryBasic (net.minecraft.inventory): a named array of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private String inventoryTitle;
    private final boolean hasCustomName;
    private final ItemStack[] inventoryContents;

    public InventoryBasic(String title, boolean customName, int size) {
        inventoryTitle = title;
        hasCustomName = customName;
        inventoryContents = new ItemStack[size];
    }

    @Override
    public int getSizeInventory() {
        return inventoryContents.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return slot >= 0 && slot < inventoryContents.length ? inventoryContents[slot] : null;
    }

    @Override
    public ItemStack decrStackSize(int slot, int count) {
        ItemStack s = inventoryContents[slot];
        if (s == null) return null;
        if (s.stackSize <= count) {
            inventoryContents[slot] = null;
            markDirty();
            return s;
        }
        ItemStack part = s.splitStack(count);
        markDirty();
        return part;
    }

    @Override
    public ItemStack getStackInSlotOnClosing(int slot) {
        ItemStack s = inventoryContents[slot];
        inventoryContents[slot] = null;
        return s;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        inventoryContents[slot] = stack;
        if (stack != null && stack.stackSize > getInventoryStackLimit()) stack.stackSize = getInventoryStackLimit();
        markDirty();
    }

    @Override
    public String getInventoryName() {
        return inventoryTitle;
    }

    @Override
    public boolean hasCustomInventoryName() {
        return hasCustomName;
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public void markDirty() {
    }

    @Override
    public boolean isUseableByPlayer(EntityPlayer player) {
        return true;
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
