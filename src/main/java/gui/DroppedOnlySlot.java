/*
 * Inventory slot that accepts an item only when the base slot would, the item is a saddle, and the
 * slot is currently empty.
 */
package gui;

import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerHorseInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

class DroppedOnlySlot extends Slot {
    private static final String CLASS_TAG = "CL_00001752";

    /**
     * Only the inventory, index and screen position go to the base slot.
     */
    DroppedOnlySlot(ContainerHorseInventory owner, IInventory container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean isItemValid(ItemStack item) {
        return super.isItemValid(item) && item.getItem() == Items.saddle && !this.getHasStack();
    }
}
