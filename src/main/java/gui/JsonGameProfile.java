/*
 * Converts a user list entry holding a GameProfile to and from JSON, with the profile id under
 * "uuid" and the name under "name". The remaining fields are handled by UserListEntry. When
 * reading, fromJson builds the profile first, and that profile goes to the superclass constructor
 * together with the JSON.
 */
package gui;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.UUID;
import net.minecraft.server.management.UserListEntry;

public class JsonGameProfile extends UserListEntry {

    private static final String CLASS_ID = "CL_00001870";

    public JsonGameProfile(GameProfile profile) {
        super(profile);
    }

    public JsonGameProfile(JsonObject json) {
        super(fromJson(json), json);
    }

    @Override
    protected void writeJson(JsonObject json) {
        // An entry whose profile could not be parsed writes nothing, not even the superclass
        // fields.
        if (this.getValue() != null) {
            // A null id is written as an empty "uuid" string, so the key is still present.
            json.addProperty("uuid",
                    ((GameProfile) this.getValue()).getId() == null ? ""
                    : ((GameProfile) this.getValue()).getId().toString());
            json.addProperty("name", ((GameProfile) this.getValue()).getName());
            super.writeJson(json);
        }
    }

    /**
     * Returns null if either key is missing or the uuid text fails to parse; any Throwable from
     * parsing is caught.
     */
    private static GameProfile fromJson(JsonObject json) {
        if (json.has("uuid") && json.has("name")) {
            String text = json.get("uuid").getAsString();
            UUID uuid;
            try {
                uuid = UUID.fromString(text);
            }
            catch (Throwable throwable) {
                return null;
            }
            return new GameProfile(uuid, json.get("name").getAsString());
        }
        else {
            return null;
        }
    }
}
