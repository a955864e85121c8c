/*
 * Contract for renderers that claim ItemStacks per display context, decide whether a render helper
 * applies, then draw the item.
 */
package gui;

import net.minecraft.item.ItemStack;

public interface ItemRenderHandler {
    boolean handlesItem(ItemStack item, DisplayContext context);
    
    boolean shouldUseRenderHelper(
        DisplayContext context,
        ItemStack realItem,
        ItemRenderHelperType renderType
    );
    
    void renderItem(
        DisplayContext context,
        ItemStack realItem,
        Object... itemMatrix
    );
}
