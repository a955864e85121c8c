package gui;

import java.util.ArrayList;
import java.util.List;

/** What a box holds: its item entries, and the sizes of what it holds when it names no item. */
public class ItemContents {
    private final List<BoxEntry> list = new ArrayList<BoxEntry>();
    private final List<SizeEntry> entries = new ArrayList<SizeEntry>();

    public List<BoxEntry> getList() {
        return list;
    }

    public List<SizeEntry> getEntries() {
        return entries;
    }
}
