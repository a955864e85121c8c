package gui;

import java.util.concurrent.Callable;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/**
 * {@link Callable} that reports the item of an {@link ItemStack} as a string.
 */
class RendererCallable implements Callable {

    private static final String SOURCE_ID = "CL_00001004";

    final ItemStack record;

    /**
     * Create an instance.
     *
     * @param renderItem Not kept
     * @param record The object whose value is reported
     */
    RendererCallable(RenderItem renderItem, ItemStack record) {
        this.record = record;
    }

    /**
     * Get the string version of the value.
     *
     * @return The value as a string
     */
    public String getName() {
        // Reads the item at call time, so a null record fails here, not at construction.
        return String.valueOf(record.getItem());
    }

    @Override
    public Object call() {
        return getName();
    }

}
