// Stand-in for Minecraft's UserList (net.minecraft.server.management): a server user list (whitelist,
// operators, bans) of entries by their key; the entries are kept in memory, the file only named.
package net.minecraft.server.management;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

public class UserList {
    protected final File saveFile;
    private final Map values = new HashMap();

    public UserList(File saveFile) {
        this.saveFile = saveFile;
    }

    /** An entry read from its JSON object. */
    protected UserListEntry createEntry(JsonObject json) {
        return new UserListEntry(null, json);
    }

    public String[] getKeys() {
        return (String[]) values.keySet().toArray(new String[values.size()]);
    }

    /** The key an entry's value is kept under. */
    protected String getKeyForObject(Object value) {
        return value.toString();
    }

    public boolean hasEntry(Object value) {
        return values.containsKey(getKeyForObject(value));
    }

    /** The entries by key. */
    public Map getEntries() {
        return values;
    }
}
