/*
 * Converts campfire block entities to and from Gson JSON trees. Gson calls the untyped serialize
 * and deserialize methods, which forward to the typed write and read. write lets the entity fill a
 * fresh object, and read hands objects to the owning factory to rebuild an entity.
 */
package gui;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

class CampfireTypeAdapter implements JsonDeserializer, JsonSerializer {
    private static final String CLASS_ID = "CL_00001874";

    private CampfireTypeAdapter(CampfireFactory owner) {
        this.owner = owner;
    }

    final CampfireFactory owner;

    public JsonElement write(CampfireBlockEntity block, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The entity writes its own fields into the new object, and nothing else is added here.
        block.write(json);
        return json;
    }

    public CampfireBlockEntity read(JsonElement element, Type type, JsonDeserializationContext context) {
        // Only JSON objects are rebuilt, through the owning factory; arrays, primitives and JSON
        // null return null rather than throwing.
        if (element.isJsonObject()) {
            JsonObject json = element.getAsJsonObject();
            return owner.fromJson(json);
        }
        return null;
    }
    public JsonElement serialize(Object p_serialize_1_, Type p_serialize_2_, JsonSerializationContext p_serialize_3_) {
        // The cast throws ClassCastException if Gson passes anything other than a
        // CampfireBlockEntity.
        return this.write((CampfireBlockEntity) p_serialize_1_, p_serialize_2_, p_serialize_3_);
    }

    public Object deserialize(JsonElement p_deserialize_1_, Type p_deserialize_2_, JsonDeserializationContext p_deserialize_3_) {
        return this.read(p_deserialize_1_, p_deserialize_2_, p_deserialize_3_);
    }

    // Package-level entry point to the private constructor.
    CampfireTypeAdapter(CampfireFactory owner, Object unused) {
        this(owner);
    }
}
