/*
 * Callback contract for container changes: a whole-list refresh, one slot's new contents, or a
 * number set for a slot.
 */
package gui;

import java.util.List;
import fgm.ItemSlot;
import net.minecraft.inventory.Container;

/**
 * Listener notified of inventory updates.
 */
public interface GolemInventoryListener {

	public void onInventoryRefresh(Container inventory, List items);

	public void onSlotChanged(Container inventory, int slot, ItemSlot itemstack);

	public void onSlotSet(Container inventory, int slot, int size);
}
