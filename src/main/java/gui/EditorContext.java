package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * What an editor's tabs edit through: the widgets' values by key, which a tab's bind sets from the
 * thing edited and its draw shows and changes.
 */
public class EditorContext {
    protected final Map<String, Object> values = new HashMap<>();

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    /** Unchecked cast; an absent key gives null. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) values.get(key);
    }
}
