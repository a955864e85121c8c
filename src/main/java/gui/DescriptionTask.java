/*
 * Builds a one-line text description of an item, and exposes it through call so that it can run
 * wherever a Callable is expected.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.item.Item;

/**
 * Describes an item by its numeric id, name and class.
 */
class DescriptionTask implements Callable {

    private static final String classId = "CL_00000142";
    final Item item;

    DescriptionTask(ItemHolder holder, Item item) {
        this.item = item;
    }

    public String describe() {
        try {
            // The numeric id, the unlocalized name and the canonical class name are joined into
            // one string.
            return String.format("ID #%d (%s // %s)", Item
                            .getIdFromItem(this.item), this.item.getUnlocalizedName(),
                    this.item.getClass().getCanonicalName());
        } catch (Throwable e) {
            // If reading the name or class throws, only the numeric id is returned.
            return "ID #" + Item
                    .getIdFromItem(this.item);
        }
    }

    @Override
    public Object call() {
        return describe();
    }
}
