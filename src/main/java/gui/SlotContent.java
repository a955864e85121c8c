package gui;

import net.minecraft.item.ItemStack;

/**
 * What an inventory slot button shows: the stack and the count of it (a count below zero marks
 * the slot's item as used up).
 */
public class SlotContent {
    private final ItemStack itemStack;
    private final int slotCount;

    public SlotContent(ItemStack itemStack, int slotCount) {
        this.itemStack = itemStack;
        this.slotCount = slotCount;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public int getSlotCount() {
        return slotCount;
    }
}
