// Stand-in for Minecraft's Slot (net.minecraft.inventory): one slot of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Slot {
    private final int slotIndex;
    public final IInventory inventory;
    public int slotNumber;
    public int xDisplayPosition, yDisplayPosition;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        slotIndex = index;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(slotIndex);
    }

    public boolean getHasStack() {
        return getStack() != null;
    }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        onSlotChanged();
    }

    public void onSlotChanged() {
        inventory.markDirty();
    }

    /** Tells the slot how many items were taken when the first stack became the second. */
    public void onSlotChange(ItemStack before, ItemStack after) {
    }

    public int getSlotStackLimit() {
        return inventory.getInventoryStackLimit();
    }

    public ItemStack decrStackSize(int count) {
        return inventory.decrStackSize(slotIndex, count);
    }

    public void onPickupFromSlot(EntityPlayer player, ItemStack stack) {
        onSlotChanged();
    }

    /** The icon drawn in the empty slot; none by default. */
    public IIcon getBackgroundIconIndex() {
        return null;
    }

    public boolean isSlotInInventory(IInventory inventory, int index) {
        return inventory == this.inventory && index == slotIndex;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

}
