// Stand-in for Forge's net.minecraftforge.client.MinecraftForgeClient: the client's registry of the
// mods' own item renderers, asked by the game where it draws an item.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        customItemRenderers.put(item, renderer);
    }

    /** The renderer of the stack's item when it draws that kind of place, else null. */
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        IItemRenderer renderer = item == null ? null : customItemRenderers.get(item.getItem());
        return renderer != null && renderer.handleRenderType(item, type) ? renderer : null;
    }
}
