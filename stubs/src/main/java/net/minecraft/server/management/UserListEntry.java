// Stand-in for Minecraft's UserListEntry (net.minecraft.server.management): an entry of the server's
// user lists (whitelist, operators, bans), keeping its value; the base writes no JSON of its own.
package net.minecraft.server.management;

import com.google.gson.JsonObject;

public class UserListEntry {
    private final Object value;

    public UserListEntry(Object value) {
        this.value = value;
    }

    public UserListEntry(Object value, JsonObject json) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Writes the entry's fields into the JSON object. */
    protected void writeJson(JsonObject json) {
    }
}
