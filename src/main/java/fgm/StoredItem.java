package fgm;

import lombok.Data;

import net.minecraft.item.Item;

/**
 * An item kept for the player (in the mail, or among the player's goods): its name, count, item
 * and the text of its NBT ("null" for none).
 */
@Data
public class StoredItem {
    private String name = "";
    public int count;
    private Item item;
    private String data = "null";

    /** The stored item's item (the lists filter on its kind). */
    public Item getStack() {
        return item;
    }
}
