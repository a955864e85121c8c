/*
 * A Gson adapter that turns ProtocolInfo into a JSON object with a "name" string and a "protocol"
 * integer, and back. The untyped deserialize and serialize overrides hand off to the typed
 * methods.
 */
package gui;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import net.minecraft.util.JsonUtils;

public class ProtocolInfoAdapter
        implements JsonDeserializer, JsonSerializer
{
    private static final String CLASS_ID = "CL_00001390";

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return deserializeInfo(element, type, context);
    }
    public JsonElement serialize(Object value, Type type, JsonSerializationContext context)
    {
        // The cast means any value that isn't a ProtocolInfo fails here with ClassCastException.
        return serializeInfo((ProtocolInfo) value, type, context);
    }

    public ProtocolInfo deserializeInfo(JsonElement element, Type type, JsonDeserializationContext context)
    {
        JsonObject jsonobject = JsonUtils.getJsonObject(element, "version");
        // Both fields are read through JsonUtils. The type and context arguments are ignored.
        return new ProtocolInfo(JsonUtils.getString(jsonobject, "name"), JsonUtils.getInt(jsonobject, "protocol"));
    }

    public JsonElement serializeInfo(ProtocolInfo info, Type type, JsonSerializationContext context)
    {
        JsonObject jsonobject = new JsonObject();
        jsonobject.addProperty("name", info.getName());
        // Boxing to Integer selects Gson's Number overload, so protocol is written as a JSON
        // number, not a string.
        jsonobject.addProperty("protocol", Integer.valueOf(info.getProtocol()));
        return jsonobject;
    }
}
