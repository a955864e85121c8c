package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/// Entries grouped by an integer key; names are unique within each key.
public class CallbackRegistry {
    /**
     * Shared static state: every caller reads and changes the same lists, grouped by the integer
     * passed to register.
     */
    public static HashMap<Integer, ArrayList<KitData>> DisplayListEntry = new HashMap<>();

    public static HashMap<String, NamedType> namedTypes = new HashMap<>();

    /// Adds an entry under the given key, creating the list on first use.
    public static void register(int key, KitData entry) {
        // A new key gets a fresh one-element list, so the duplicate-name check is only needed when
        // a list already exists.
        if (DisplayListEntry.containsKey(key)) {
            // Names are unique per key, so an entry with an existing name is not added
            if (CallbackRegistry.findByName(key, entry.getName()) != null) {
                return;
            }
            DisplayListEntry.get(key).add(entry);
        } else {
            
            ArrayList<KitData> entries = new ArrayList<>();
            entries.add(entry);
            DisplayListEntry.put(key, entries);
        }
    }

    public static boolean hasEntries(int key) {
        return DisplayListEntry.containsKey(key) && !DisplayListEntry.get(key).isEmpty();
    }

    public static ArrayList<KitData> getEntries(int key) {
        // Returns null rather than an empty list for a key never registered. hasEntries covers
        // both the missing and the empty case.
        return DisplayListEntry.getOrDefault(key, null);
    }

    /// Removes the first entry with the given name under the specified key
    public static void removeByName(int key, String name) {
        if (!DisplayListEntry.containsKey(key)) return;
        ArrayList<KitData> list = DisplayListEntry.get(key);
        // Removing through the iterator avoids a ConcurrentModificationException during traversal.
        // The loop stops after the first match.
        for (Iterator<KitData> it = list.iterator(); it.hasNext();) {
            KitData e = it.next();
            if (e.getName().equals(name)) {
                it.remove();
                return;
            }
        }
    }

    /// The value of the named entry's parameter under the key; the fallback when the entry, the
    /// parameter or its value is missing
    @SuppressWarnings("unchecked")
    public static <T> T findValue(int key, String name, String parameter, T fallback) {
        KitData kit = findByName(key, name);
        Object value = kit == null || kit.getTag(parameter) == null ? null : kit.getTag(parameter).getValue();
        return value == null ? fallback : (T) value;
    }

    /// Finds an entry by name under the specified key
    public static KitData findByName(int key, String name) {
        if (!DisplayListEntry.containsKey(key)) return null;
        for (KitData e : DisplayListEntry.get(key)) {
            // Names are matched with equals, so case matters. The first match in insertion order
            // is returned.
            if (e.getName().equals(name)) return e;
        }
        return null;
    }
}
