package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The tooltip of a slot's item: while the mouse is over a slot that holds an item, the item's
 * name is drawn beside the mouse on the open screen.
 */
public final class ItemTooltip {
    private ItemTooltip() {
    }

    public static void draw(SlotButton slot, int mouseX, int mouseY) {
        draw(slot.getSlotStack(), slot.containsPoint(mouseX, mouseY), mouseX, mouseY);
    }

    private static void draw(net.minecraft.item.ItemStack stack, boolean hovered, int mouseX, int mouseY) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (screen == null || stack == null || !hovered) return;
        screen.drawCreativeTabHoveringText(stack.getDisplayName(), mouseX, mouseY);
    }

    public static void draw(AuctionSlot slot, int mouseX, int mouseY) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (screen == null || slot.getStack() == null || !slot.isHovered(mouseX, mouseY)) return;
        screen.drawCreativeTabHoveringText(slot.getStack().getDisplayName(), mouseX, mouseY);
    }
}
