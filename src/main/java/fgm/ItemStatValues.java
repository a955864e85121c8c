package fgm;

import java.util.HashMap;
import java.util.Map;

/** The stats of the entry a screen has selected, by name (e.g. "no_drop"); a stat not given is 0. */
public class ItemStatValues {
    private final Map<String, Float> values = new HashMap<String, Float>();

    public void setValue(String name, float value) {
        values.put(name, value);
    }

    public float getValue(String name) {
        Float value = values.get(name);
        return value == null ? 0.0F : value;
    }
}
