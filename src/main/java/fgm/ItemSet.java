package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of an item's settings (a kit of field values) under its name, which the CSV editors fill
 * and compare.
 */
public class ItemSet {
    private final String name;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public ItemSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String field, Object value) {
        values.put(field, value);
    }

    /** The value of that field, or null when the set has none. */
    public ItemValue valueOf(String field) {
        return values.containsKey(field) ? new ItemValue(values.get(field)) : null;
    }
}
