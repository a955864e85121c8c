package fgm;

import java.util.HashMap;
import java.util.Map;

/** A piece of equipment's upgrade data: its values by name (levelUpgrade, chancePool...). */
public class Upgrade {
    private final Map<String, Integer> values = new HashMap<>();

    /** The value of that name; 0 when it has none. */
    public int getInt(String name) {
        return values.getOrDefault(name, 0);
    }

    public void setInt(String name, int value) {
        values.put(name, value);
    }
}
