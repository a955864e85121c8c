package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

public class RendererRegistry {
    private static final RendererRegistry INSTANCE = new RendererRegistry();

    /**
     * The list of renderers, sorted by priority.
     */
    private List<RendererRecord> records = new ArrayList<>();

    private RendererRegistry() {
    }

    /**
     * Registers a renderer.
     *
     * @param renderer The renderer
     * @param priority The priority of the renderer
     */
    public void register(Renderer renderer, int priority) {
        // Rejecting null here keeps every stored record's renderer non-null for the equals call in
        // unregister.
        if (renderer == null) {
            throw new NullPointerException("Renderer cannot be null");
        }

        RendererRecord record = new RendererRecord(renderer, priority);

        // Move the priority past any record that already holds it
        for (RendererRecord other : records) {
            if (other.getPriority() == record.getPriority()) {
                record.setPriority(other.getPriority() + 1);
            }
        }

        records.add(record);
        // Re-sorting after every add keeps the list ordered for readers of getRecords.
        Collections.sort(records);
    }

    /**
     * Unregisters a renderer.
     *
     * @param renderer The renderer
     */
    public void unregister(Renderer renderer) {
        // A ListIterator allows removal mid-loop without a ConcurrentModificationException.
        ListIterator<RendererRecord> it = this.records.listIterator();

        while (it.hasNext()) {
            RendererRecord record = it.next();

            // Only the first matching record is removed; a renderer not present leaves the list
            // unchanged.
            if (record.getRenderer().equals(renderer)) {
                int priority = record.getPriority();
                it.remove();

                // Lower the following records that share the removed priority
                while (it.hasNext()) {
                    RendererRecord other = it.next();
                    // Stops at the first differing priority, so only a contiguous run right after
                    // the removed record changes.
                    if (other.getPriority() != priority) {
                        break;
                    }
                    other.setPriority(other.getPriority() - 1);
                }

                break;
            }
        }
    }

    /**
     * Get the list of all renderers (sorted by priority).
     *
     * @return The list of renderers
     */
    public List<RendererRecord> getRecords() {
        // This is the live list, so callers see later changes and can alter it.
        return records;
    }

    /** A fresh frame drawing boxes for the model state. */
    public static BoxRenderer createFrame(ModelState state) {
        return new BoxRenderer(state);
    }

    /** Has Forge draw the item with its renderer wherever the game draws that item. */
    public static void register(Item item, IItemRenderer renderer) {
        MinecraftForgeClient.registerItemRenderer(item, renderer);
    }

    /** Has Forge draw the blocks of the block's render type with the handler. */
    public static void register(Block block, ISimpleBlockRenderingHandler handler) {
        RenderingRegistry.registerBlockHandler(block.getRenderType(), handler);
    }

    /**
     * Get the static instance.
     *
     * @return The instance
     */
    public static RendererRegistry getInstance() {
        return INSTANCE;
    }

}
