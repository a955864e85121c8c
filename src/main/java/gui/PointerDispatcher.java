package gui;

import net.minecraft.client.gui.GuiButton;

/** Hands the pointer to a slot: the slot is hovered while the pointer is over it. */
public final class PointerDispatcher {
    private PointerDispatcher() {
    }

    public static void handlePointer(AuctionSlot slot, int x, int y) {
        slot.setHovered(slot.isHovered(x, y));
    }
}
