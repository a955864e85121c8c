package gui;

import net.minecraft.item.ItemStack;

/**
 * An inventory slot's index and the stack in it, as the slot panels list them.
 */
public class StackSlot {
    private final int slot;
    private final ItemStack itemStack;

    public StackSlot(int slot, ItemStack itemStack) {
        this.slot = slot;
        this.itemStack = itemStack;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public ItemStack getStack() {
        return itemStack;
    }
}
