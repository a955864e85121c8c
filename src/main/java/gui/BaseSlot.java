package gui;

import net.minecraft.inventory.IInventory;

/**
 * A slot over an inventory, of a numbered slot type: a slot answers whether it is of a type (its
 * own type by default).
 */
public class BaseSlot {
    protected final IInventory inventory;

    public BaseSlot(IInventory inventory) {
        this.inventory = inventory;
    }

    public int getSlotType() {
        return 0;
    }

    public boolean isSlotType(int type) {
        return type == getSlotType();
    }
}
