/*
 * Subclass capturing the generic type ArrayList<ListEntry> so Gson can read or write lists of
 * entries.
 */
package gui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class EntryListToken
        extends TypeToken<ArrayList<ListEntry>> {
    EntryListToken(EntryRegistry owner) {
        super();
    }
}
