// Stand-in for Minecraft's RenderItem: draws item stacks in screens (the icon, then the count and
// damage bar over it). No GPU: only the count's text is drawn, with the font.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    /** The depth the next stacks are drawn at. */
    public float zLevel;

    public void renderItemAndEffectIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    /** The stack's icon alone. */
    public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    public void renderItemOverlayIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        renderItemOverlayIntoGUI(font, textures, stack, x, y, null);
    }

    /** The count (or the given text) at the slot's lower right, and the damage bar over a stack. */
    public void renderItemOverlayIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
        if (stack != null && (text != null || stack.stackSize > 1)) {
            String count = text != null ? text : String.valueOf(stack.stackSize);
            font.drawStringWithShadow(count, x + 17 - font.getStringWidth(count), y + 9, 0xFFFFFF);
        }
    }
}
