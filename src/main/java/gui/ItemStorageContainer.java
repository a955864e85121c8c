/*
 * Builds a container whose first 63 slots are a 9 by 7 grid backed by the ItemStorage's inventory,
 * followed by the player's three main rows and hotbar. slotClick treats the grid specially: a
 * right click does nothing, and a left click copies the slot's stack onto the cursor without
 * changing the slot, if canPlaceAt allows it. A right click on a player slot empties it when the
 * storage already counts that stack. All other clicks go to the base class, and shift-transfer
 * returns null.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.Slot;

public class ItemStorageContainer extends ContainerBase {

	public ItemStorage playerInventory;

	public ItemStorageContainer(InventoryPlayer inventoryPlayer, EntityPlayer player) {
		// The cast needs inventoryPlayer.player to be an ItemStorage, or construction throws
		// ClassCastException.
		this.playerInventory = (ItemStorage)inventoryPlayer.player;
		int j;
		int k;
		for (j = 0; j < 9 * 7; ++j) {
            int innerSize = 16;
			// Cells are 16 px with a 2 px gap, so x = 8 + 18*(j%9) and y = 14 + 18*(j/9); for
			// example j = 10 lands at (26, 32).
			k = 8 + j % 9 * (innerSize+2);
			int l = 14 + j / 9 * (innerSize+2);
			addSlotToContainer(new Slot(playerInventory.inventory, j, k, l));
		}
		// Player inventory rows
		for (j = 0; j < 3; ++j) {
			for (k = 0; k < 9; ++k) {
				// Player indices 9 to 35 are the main rows, drawn from y = 144 down to y = 180.
				addSlotToContainer(new Slot(player.inventory, k + j * 9 + 9, 8 + k * 18, 144 + j * 18));
			}
		}
		// Hotbar
		for (j = 0; j < 9; ++j) {
			addSlotToContainer(new Slot(player.inventory, j, 8 + j * 18, 202));
		}
	}

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int slotId) {
        return null;
    }

	@Override
    public boolean canInteractWith(EntityPlayer player){
        return true;
    }

    @Override
    public ItemStack slotClick(int fromToSlotId, int clickedButton, int sa, EntityPlayer yourPlayer) {
        // Mode 6 is handled as mode 0 before any branch below sees it.
        if (sa == 6)
            sa = 0; // Was kann das sonst heißen?

        // Ids 0 to 62 are the storage grid, because those slots were added first.
        if (fromToSlotId >= 0 && fromToSlotId < 9 * 7) {
            if (clickedButton == 1) {
                return null;
            }

            Slot s2 = this.inventorySlots.get(fromToSlotId);
            int slotValue = playerInventory.slotValues[s2.getSlotIndex()];
            if (s2 != null && s2.getStack() != null) {
                ItemStack slotContent = s2.getStack();
                if (!canPlaceAt(slotContent, yourPlayer)) {
                    return null;
                }
                ItemStack held = yourPlayer.inventory.getItemStack();
                // canPlaceAt has already made sure that a held stack matches this one and has
                // room, so adding the size stays within its maximum.
                if (held == null)
                    yourPlayer.inventory.setItemStack(slotContent.copy());
                else
                    held.stackSize += slotContent.stackSize;
                return slotContent.copy();
            }
            return null;
        } else if (clickedButton == 1 && fromToSlotId >= 9 * 7) {
            Slot s2 = getSlot(fromToSlotId);
            if (s2.getHasStack() && playerInventory.countStack(s2.getStack()) > 0) {
                s2.putStack(null);
            }
            return null;
        } else {
            return super.slotClick(fromToSlotId, clickedButton, sa, yourPlayer);
        }
    }
    
        private boolean canPlaceAt(int slot, EntityPlayer player) {
        return false;
    }

        /**
         * Any stack fits an empty cursor. Otherwise the stacks must match and the total must fit,
         * so 40 held of a 64 maximum accepts 20 (60) but rejects 30 (70).
         */
        private boolean canPlaceAt(ItemStack stack, EntityPlayer player) {
        ItemStack held = player.inventory.getItemStack();
        if (held == null)
            return true; // Nope, he's empty
        if (Renderer.canStack(held, stack, false, false)) {
            int sSize = stack.stackSize;
            if (sSize > 0 && sSize + held.stackSize <= held.getMaxStackSize())
                return true;
            else
                return false;
        } else {
            // Er pickt etwas ganz anderes auf
            return false;
        }
    }
	
}
