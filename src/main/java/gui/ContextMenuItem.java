/*
 * An inventory slot for a beacon container that accepts only beacon-payment items and holds at
 * most one of them.
 */
package gui;

import net.minecraft.inventory.ContainerBeacon;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

@SuppressWarnings("all")
class ContextMenuItem extends Slot {
	private static final String CLASS_ID = "CL_00001736";

	public ContextMenuItem(ContainerBeacon owner, IInventory material, int id, int x, int y) {
		super(material, id, x, y);
	}

	@Override
	public boolean isItemValid(ItemStack element) {
		// Valid only for a stack whose item can pay a beacon.
		return element != null && element.getItem() != null && element.getItem().isBeaconPayment(element);
	}

	@Override
	public int getSlotStackLimit() {
		// Limits the slot to one item, whatever the maximum size of the stack being placed.
		return 1;
	}


}
