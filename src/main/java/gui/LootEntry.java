package gui;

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

    public LootEntry(String itemName, int minCount, int maxCount, int meta, double chance) {
        this.itemName = itemName;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.meta = meta;
        this.chance = chance;
    }
}
