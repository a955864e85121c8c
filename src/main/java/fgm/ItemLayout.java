package fgm;

import net.minecraft.item.Item;

/** The item a kit editor lays its form out for. */
public class ItemLayout {
    private final Item item;

    public ItemLayout(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
