package fgm;

import net.minecraft.item.ItemStack;

/** A machine tile with an inventory: 27 slots unless made with another size. */
public class InventoryTile extends MachineTile {
    private final ItemStack[] slots;

    public InventoryTile() {
        this(27);
    }

    public InventoryTile(int size) {
        slots = new ItemStack[size];
    }

    public int getSizeInventory() {
        return slots.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return slots[slot];
    }
}
