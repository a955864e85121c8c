package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The tooltip of a slot's item: while the mouse is over a slot that holds an item, the item's
 * name is drawn beside the mouse on the open screen.
 */
public final class ItemTooltip {
    /** Whether item tooltips are shown (a screen may turn them off). */
    public static boolean visible = true;

    private ItemTooltip() {
    }

    public static void draw(SlotButton slot, int mouseX, int mouseY) {
        draw(slot.getSlotStack(), slot.containsPoint(mouseX, mouseY), mouseX, mouseY);
    }

    private static void draw(net.minecraft.item.ItemStack stack, boolean hovered, int mouseX, int mouseY) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (!visible || screen == null || stack == null || !hovered) return;
        screen.drawCreativeTabHoveringText(stack.getDisplayName(), mouseX, mouseY);
    }

    /** The tooltip of a stack the caller found under the mouse (fgm/FGuiAuctionFinder's rows). */
    public static void draw(net.minecraft.item.ItemStack stack, int mouseX, int mouseY) {
        draw(stack, true, mouseX, mouseY);
    }

    public static void draw(fgm.ItemSlotButton slot, int mouseX, int mouseY) {
        draw(slot.getStack(), slot.isMouseOver(mouseX, mouseY), mouseX, mouseY);
    }

    public static void draw(fgm.SlotButton slot, int mouseX, int mouseY) {
        draw(slot.getIcon(), slot.isHovered(mouseX, mouseY), mouseX, mouseY);
    }

    private static final fgm.TooltipRenderer CARD = new fgm.TooltipRenderer();

    /** The description card of a slot that has one (an inventory or module slot). */
    public static void draw(fgm.TooltipContext slot, int mouseX, int mouseY) {
        if (visible) CARD.renderTooltip(slot, mouseX, mouseY);
    }

    public static void draw(fgm.ModalButton button, int mouseX, int mouseY) {
        draw(button.getStack(), button.isVisible() && button.containsPoint(mouseX, mouseY), mouseX, mouseY);
    }

    /**
     * The tooltip of a widget's stack (gui/ItemSlotWidget), beside (x, y): its title; the padding,
     * scale, box, subtitle and extra lines that the caller gives are not drawn.
     */
    public static void render(int x, int y, int padding, float scale, int minX, int minY, int maxX, int maxY,
            String title, String subtitle, net.minecraft.item.ItemStack stack, java.util.List<String> lines) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (!visible || screen == null || stack == null) return;
        screen.drawCreativeTabHoveringText(title, x, y);
    }

    /** A stack's tooltip title: its display name. */
    public static String getTitle(net.minecraft.item.ItemStack stack) {
        return stack.getDisplayName();
    }

    /** A stack's quality: its rarity (RarityUtil's index). */
    public static int getQuality(net.minecraft.item.ItemStack stack) {
        return RarityUtil.getRarityIndex(stack);
    }

    public static void draw(AuctionSlot slot, int mouseX, int mouseY) {
        GuiScreen screen = Minecraft.getMinecraft().currentScreen;
        if (!visible || screen == null || slot.getStack() == null || !slot.isHovered(mouseX, mouseY)) return;
        screen.drawCreativeTabHoveringText(slot.getStack().getDisplayName(), mouseX, mouseY);
    }
}
