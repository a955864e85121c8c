package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

/**
 * Draws a scroll list entry's item as in an inventory slot, with the given text over it.
 */
public class EntryRenderer {

    private static final RenderItem ITEM_RENDER = new RenderItem();

    /**
     * @param glint unused: every entry is drawn with its own effect
     */
    public static void drawEntry(ShopItem entry, int x, int y, String text, boolean glint) {
        Minecraft mc = Minecraft.getMinecraft();
        ITEM_RENDER.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), entry.getItemStack(), x, y);
        ITEM_RENDER.renderItemOverlayIntoGUI(mc.fontRenderer, mc.getTextureManager(), entry.getItemStack(), x, y, text);
    }
}
