package gui;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * The slot of a {@link MobInventory} in its container (the container argument is not kept).
 */
public class MobSlot extends Slot {
    public MobSlot(Container container, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
}
