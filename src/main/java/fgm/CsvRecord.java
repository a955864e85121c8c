package fgm;

import net.minecraft.item.Item;

/** The item that a CSV row's ID names (CsvPreviewWindow compares its kits with the row). */
public class CsvRecord {
    private final int id;
    private final Item item;

    private CsvRecord(int id, Item item) {
        this.id = id;
        this.item = item;
    }

    /** The item of that id; null when the game has none. */
    public static CsvRecord findById(int id) {
        Item item = Item.getItemById(id);
        return item != null ? new CsvRecord(id, item) : null;
    }

    public int getId() {
        return id;
    }

    public Item getItem() {
        return item;
    }
}
