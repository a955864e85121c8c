package gui;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One entry of a loot crate's table: the item (by registry name, "domain:name"), the count range, the
 * metadata and the chance in percent.
 */
public class LootEntry {

    public final String itemName;
    public final int minCount;
    public final int maxCount;
    public final int meta;
    public final double chance;
    /** The entry's weight in its pool's draw (LootPool); 1 for a crate's entry. */
    public final int weight;

    public LootEntry(String itemName, int minCount, int maxCount, int meta, double chance) {
        this.itemName = itemName;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.meta = meta;
        this.chance = chance;
        this.weight = 1;
    }

    /** A pool's entry, read from its JSON object: its weight in the pool's draw. */
    public LootEntry(JsonObject object, Map<String, LootTableEntry> conditions, LootContext context) {
        this.itemName = null;
        this.minCount = 1;
        this.maxCount = 1;
        this.meta = 0;
        this.chance = 100.0;
        this.weight = object.get("weight").getAsInt();
    }
}
