package fgm;

import java.util.HashMap;
import java.util.Map;

/** A table of the hover selector's looked-up names and values; no line reads it yet. */
public class LookupTable {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
