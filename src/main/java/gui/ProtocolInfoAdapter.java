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

    /**
     * Gson calls these raw-typed entry points, and they pass the work to the typed methods below.
     */
    public Object deserialize(JsonElement p_deserialize_1_, Type p_deserialize_2_, JsonDeserializationContext p_deserialize_3_)
    {
        return deserializeInfo(p_deserialize_1_, p_deserialize_2_, p_deserialize_3_);
    }
    public JsonElement serialize(Object p_serialize_1_, Type p_serialize_2_, JsonSerializationContext p_serialize_3_)
    {
        // A value that is not a ProtocolInfo fails this cast with ClassCastException.
        return serializeInfo((ProtocolInfo) p_serialize_1_, p_serialize_2_, p_serialize_3_);
    }

    public ProtocolInfo deserializeInfo(JsonElement element, Type type, JsonDeserializationContext context)
    {
        // Reads name and protocol from a nested "version" object, while serializeInfo writes them
        // at the top level.
        JsonObject jsonobject = JsonUtils.getJsonObject(element, "version");
        return new ProtocolInfo(JsonUtils.getString(jsonobject, "name"), JsonUtils.getInt(jsonobject, "protocol"));
    }

    public JsonElement serializeInfo(ProtocolInfo i, Type type, JsonSerializationContext context)
    {
        JsonObject jsonobject = new JsonObject();
        jsonobject.addProperty("name", i.getName());
        jsonobject.addProperty("protocol", Integer.valueOf(i.getProtocol()));
        return jsonobject;
    }
}
