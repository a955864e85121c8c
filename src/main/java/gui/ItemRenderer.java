package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/** Draws item stacks on screens, as in an inventory slot, with a text (the count) over them. */
public final class ItemRenderer {
    private static final RenderItem RENDER = new RenderItem();

    private ItemRenderer() {
    }

    /** The stack at (x, y) and the text in its corner, unless noText. */
    /** A list line's item (its stack of the line's count) as in a slot, with the text over it. */
    public static void renderItem(ListEntry entry, int x, int y, String text, boolean noText) {
        drawItemStack(entry.getStack(), x, y, text, noText);
    }

    public static void drawItemStack(ItemStack stack, int x, int y, String text, boolean noText) {
        if (stack == null) {
            return;
        }
        Minecraft mc = Minecraft.getMinecraft();
        RENDER.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, x, y);
        if (!noText) {
            RENDER.renderItemOverlayIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, x, y, text);
        }
    }
}
