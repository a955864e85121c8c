package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries, each of which knows this list and its index on it.
 */
public class EntryList {
    /** An entry of an EntryList. */
    public interface Entry {
        EntryList getParent();

        int getIndex();
    }

    private final List<Entry> entries = new ArrayList<>();

    public void add(Entry entry) {
        entries.add(entry);
    }

    public Entry get(int index) {
        return entries.get(index);
    }

    public int size() {
        return entries.size();
    }
}
