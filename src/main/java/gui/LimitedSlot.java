/*
 * Inventory slot the player cannot place items into. onTake reduces the given stack by one item
 * when it holds the same item type as the slot.
 */
package gui;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.IInventory;

class LimitedSlot extends Slot {

	public LimitedSlot(IInventory inventory, int slot, int x, int y) {
		super(inventory, slot, x, y);
	}

	public void onTake(ItemStack stack) {
		if(stack != null && getStack() != null && // Da ne bi bilo NPE
				stack.getItem() == getStack().getItem()) {
			stack.stackSize--;
		}
	}

	@Override
	public int getSlotStackLimit() {
		return 64;
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return false;
	}
}
