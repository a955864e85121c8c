package gui;

import java.util.List;

public class ItemListEntry extends ListEntryBase {
    private final List<ListItem> items;
    
    public ItemListEntry(EntryId id, EntryName name, List<ListItem> items) {
        super(id, name);
        this.items = items;
    }
    
    public List<EntryValue> getValues() {
        return definition.values;
    }
    
    /**
     * Returns the constructor's list itself, so changes are shared with the caller.
     */
    public List<ListItem> getItems() {
        return items;
    }
}
