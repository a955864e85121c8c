package fgm;

import net.minecraft.item.Item;

/**
 * A line of the mail's list: the stored item's name, count and item.
 */
public class ListEntry extends gui.ListEntry {
    private final String name;

    public ListEntry(String name, int count, Item item) {
        super(item, name, null);
        this.name = name;
        this.count = count;
    }

    /** The label when one is set, else the stored name. */
    public String getName() {
        return getLabel() != null ? getLabel() : name;
    }
}
