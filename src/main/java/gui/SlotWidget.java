package gui;

import fgm.TooltipContext;

/**
 * A slot of an inventory grid that a context menu (gui/SlotContextMenu) opens over: its stack, and
 * the slot of the player's inventory it shows.
 */
public class SlotWidget extends TooltipContext {
    private int slot;

    public SlotWidget(int id, int slot, int x, int y, int width, int height) {
        super(id, x, y, width, height);
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    /** Whether the point lies in the box at (x, y) of that size. */
    public boolean isMouseOver(int mouseX, int mouseY, float x, float y, float width, float height) {
        return hitTest(mouseX, mouseY, x, y, width, height);
    }
}
