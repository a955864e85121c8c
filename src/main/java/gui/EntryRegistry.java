package gui;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

/**
 * The client's item-list entries as the server's JSON gives them: an array of ListEntry, read with
 * an EntryListToken so that Gson knows the element type.
 */
public class EntryRegistry {

    private static final Gson GSON = new Gson();
    public static final List<ListEntry> entries = new ArrayList<ListEntry>();

    /** Replaces the entries with those of the JSON array; null or empty JSON leaves none. */
    public void load(String json) {
        entries.clear();
        List<ListEntry> read = GSON.fromJson(json, new EntryListToken(this).getType());
        if (read != null) {
            entries.addAll(read);
        }
    }
}
