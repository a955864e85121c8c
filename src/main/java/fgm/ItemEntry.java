package fgm;

import gui.Drawer;
import gui.InventoryItem;

/** An entry of the exchange screen's slot lists: a slot (in screen pixels) showing a stack of the player's inventory. */
public class ItemEntry extends TooltipContext {
    private final InventoryItem slotId;

    public ItemEntry(int index, int x, int y, int size, InventoryItem slotId) {
        super(index, x, y, size, size);
        this.slotId = slotId;
        setStack(slotId.getStack());
    }

    /** The inventory slot the entry stands for. */
    public InventoryItem getSlotId() {
        return slotId;
    }

    /** Whether the point lies in the box at (x, y), width by height. */
    public boolean contains(int mouseX, int mouseY, float x, float y, float width, float height) {
        return Drawer.isHovered(mouseX, mouseY, x, y, width, height);
    }
}
