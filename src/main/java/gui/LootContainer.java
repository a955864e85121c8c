package gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * An inventory that {@link WeightedLoot} fills: a stack put into a slot, and the number of slots.
 */
public interface LootContainer extends IInventory {

    default void setStackInSlot(int slot, ItemStack stack) {
        setInventorySlotContents(slot, stack);
    }

    default int getSlotCount() {
        return getSizeInventory();
    }
}
