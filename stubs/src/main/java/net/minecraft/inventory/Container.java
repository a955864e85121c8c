// Stand-in for Minecraft's Container (net.minecraft.inventory): the slots a player works with in
// an open screen, with the game's stack merging between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<ItemStack> inventoryItemStacks = new ArrayList<>();
    public List<Slot> inventorySlots = new ArrayList<>();
    protected List<ICrafting> crafters = new ArrayList<>();

    protected Slot addSlotToContainer(Slot slot) {
        slot.slotNumber = inventorySlots.size();
        inventorySlots.add(slot);
        inventoryItemStacks.add(null);
        return slot;
    }

    public Slot getSlot(int index) {
        return inventorySlots.get(index);
    }

    public abstract boolean canInteractWith(EntityPlayer player);

    public ItemStack transferStackInSlot(EntityPlayer player, int index) {
        Slot slot = inventorySlots.get(index);
        return slot != null ? slot.getStack() : null;
    }

    /**
     * A click on a slot with a mouse button in a mode (1: shift-click, which moves the stack as
     * transferStackInSlot does); gives the stack clicked. The stand-in puts no stack on the cursor.
     */
    public ItemStack slotClick(int slotId, int button, int mode, EntityPlayer player) {
        if (slotId < 0 || slotId >= inventorySlots.size()) {
            return null;
        }
        if (mode == 1) {
            return transferStackInSlot(player, slotId);
        }
        ItemStack stack = inventorySlots.get(slotId).getStack();
        return stack == null ? null : stack.copy();
    }

    public void detectAndSendChanges() {
        for (int i = 0; i < inventorySlots.size(); i++) {
            ItemStack now = inventorySlots.get(i).getStack();
            if (!ItemStack.areItemStacksEqual(inventoryItemStacks.get(i), now))
                inventoryItemStacks.set(i, now == null ? null : now.copy());
        }
    }

    public void onContainerClosed(EntityPlayer player) {
    }

    public void onCraftMatrixChanged(IInventory inventory) {
        detectAndSendChanges();
    }

    /** Adds a watcher, which then hears of the container's changes. */
    public void addCraftingToCrafters(ICrafting crafting) {
        crafters.add(crafting);
    }

    public void updateProgressBar(int id, int value) {
    }

    /** Moves stack into the slots from start to end (backwards if reverse): into like stacks, then empty ones. */
    protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int i = reverse ? end - 1 : start; stack.stackSize > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = inventorySlots.get(i);
                ItemStack s = slot.getStack();
                if (s != null && s.getItem() == stack.getItem() && (!stack.getHasSubtypes() || stack.getItemDamage() == s.getItemDamage())
                        && ItemStack.areItemStackTagsEqual(stack, s)) {
                    int total = s.stackSize + stack.stackSize;
                    if (total <= stack.getMaxStackSize()) {
                        stack.stackSize = 0;
                        s.stackSize = total;
                        slot.onSlotChanged();
                        moved = true;
                    } else if (s.stackSize < stack.getMaxStackSize()) {
                        stack.stackSize -= stack.getMaxStackSize() - s.stackSize;
                        s.stackSize = stack.getMaxStackSize();
                        slot.onSlotChanged();
                        moved = true;
                    }
                }
            }
        }
        if (stack.stackSize > 0) {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = inventorySlots.get(i);
                if (slot.getStack() == null) {
                    slot.putStack(stack.copy());
                    slot.onSlotChanged();
                    stack.stackSize = 0;
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
