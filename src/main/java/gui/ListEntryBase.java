package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a named list: its id, its name and its definition, the values it is defined with
 * (an ItemListEntry adds its items).
 */
public class ListEntryBase {

    protected final EntryId id;
    protected final EntryName name;
    protected final Definition definition = new Definition();

    public ListEntryBase(EntryId id, EntryName name) {
        this.id = id;
        this.name = name;
    }

    /** The values an entry is defined with. */
    public static class Definition {
        public final List<EntryValue> values = new ArrayList<EntryValue>();
    }
}
