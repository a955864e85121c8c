/*
 * Builds a 39-slot container that joins a holder's three-slot inventory with the player's
 * inventory, and moves stacks between these groups on shift-click. The constructor adds slots in a
 * fixed order: holder, then main inventory, then hotbar. transferStackInSlot depends on that order
 * for its index ranges.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class InventoryHolderContainer
extends Container {
    private InventoryHolder holder;

    public InventoryHolderContainer(ContainerContext context, EntityPlayer player) {
        this.holder = (InventoryHolder)context.holder;
        // Slots 0-2: the holder's own inventory
        for (int slot = 0; slot < 3; ++slot) {
            this.addSlotToContainer(new Slot(this.holder.inventory, slot, 44, 39 + slot * 25));
        }
        // Slots 3-29: player main inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9-35 are the main rows, so row 1, col 2 maps to index 2
                // + 9 + 9 = 20, drawn at x 44, y 131.
                this.addSlotToContainer(new Slot(player.inventory, col + row * 9 + 9, 8 + col * 18, 113 + row * 18));
            }
        }
        // Slots 30-38: player hotbar
        for (int col = 0; col < 9; ++col) {
            this.addSlotToContainer(new Slot(player.inventory, col, 8 + col * 18, 171));
        }
    }

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int index) {
        ItemStack result = null;
        Slot slot = this.inventorySlots.get(index);
        if (slot != null && slot.getHasStack()) {
            ItemStack stack = slot.getStack();
            result = stack.copy();
            if (index >= 0 && index < 3) {
                // Holder stacks go to any player slot (3-38), searched from the end because the
                // last argument is true, so the hotbar fills first.
                if (!this.mergeItemStack(stack, 3, 39, true)) {
                    return null;
                }
            } else if (index >= 3 && index < 30) {
                // Main-inventory stacks go to the hotbar only.
                if (!this.mergeItemStack(stack, 30, 39, false)) {
                    return null;
                }
            } else if (index >= 30 && index < 39) {
                if (!this.mergeItemStack(stack, 3, 30, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(stack, 3, 38, false)) {
                return null;
            }
            if (stack.stackSize == 0) {
                slot.putStack((ItemStack)null);
            } else {
                slot.onSlotChanged();
            }
            // Nothing moved, so returning null tells the caller to stop retrying this slot.
            if (stack.stackSize == result.stackSize) {
                return null;
            }
            slot.onPickupFromSlot(player, stack);
        }
        return result;
    }

    @Override
    public boolean canInteractWith(EntityPlayer player) {
        return true;
    }
}
