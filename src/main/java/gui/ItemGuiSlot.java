/*
 * Slot subclass that reports type 4 and still accepts its parent's types.
 */
package gui;

import net.minecraft.inventory.IInventory;

public class ItemGuiSlot extends BaseSlot {
    public ItemGuiSlot(IInventory inventory) {
        super(inventory);
    }

    @Override
    public int getSlotType() {
        return 4;
    }
    @Override
    public boolean isSlotType(int type) {
        // A type of 4 matches here, and any other value goes to BaseSlot's check.
        return type == 4 ? true : super.isSlotType(type);
    }
}
