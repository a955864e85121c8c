package fgm;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * The renderer MainClientProxy registers at the end of the client's init for gui.ModItems'
 * clientPostItem. No line tells how it draws, so it takes no place from the game: the game draws
 * the item as it draws any other.
 */
public class ClientPostHandler implements IItemRenderer {
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return false;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
    }
}
