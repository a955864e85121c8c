package fgm;

/** One value of an item's NBT description (ItemRegistry.find): its key and value. */
public class ItemNBTEntry {
    private final String key;
    private final Object value;

    public ItemNBTEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
