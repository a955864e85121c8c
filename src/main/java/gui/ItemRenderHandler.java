package gui;

/**
 * Rendering contract for items. itemMatrix is varargs, so it may be empty.
 */
public interface ItemRenderHandler {
    boolean handlesItem(ItemView item, DisplayContext context);
    
    boolean shouldUseRenderHelper(
        DisplayContext context,
        ItemView realItem,
        ItemRenderMode renderType
    );
    
    void renderItem(
        DisplayContext context,
        ItemView realItem,
        Object... itemMatrix
    );
}
