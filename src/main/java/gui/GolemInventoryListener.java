package gui;

import java.util.List;
import fgm.ItemSlot;

/**
 * Listener notified of inventory updates.
 */
public interface GolemInventoryListener {

	/**
	 * Gets the full item list; the other two methods report one slot.
	 */
	public void onInventoryRefresh(InventoryHolder inventory, List items);

	public void onSlotChanged(InventoryHolder inventory, int slot, ItemSlot itemstack);

	public void onSlotSet(InventoryHolder inventory, int slot, int size);
}
