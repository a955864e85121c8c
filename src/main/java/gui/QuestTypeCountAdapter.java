/*
 * Gson serializer and deserializer for QuestTypeCount, using a JSON object with a "type" field
 * holding the enum constant name and a numeric "count" field.
 */
package gui;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class QuestTypeCountAdapter implements JsonDeserializer<QuestTypeCount>, JsonSerializer<QuestTypeCount>
{

    @Override
    public QuestTypeCount deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        JsonObject obj = json.getAsJsonObject();
        // A missing "type" or "count" makes get return null and the call throw
        // NullPointerException, and an unknown type name makes valueOf throw
        // IllegalArgumentException.
        return new QuestTypeCount(QuestType.valueOf(obj.get("type").getAsString()), obj.get("count").getAsLong());
    }

    @Override
    public JsonElement serialize(QuestTypeCount src, Type typeOfSrc, JsonSerializationContext context)
    {
        JsonObject obj = new JsonObject();
        // name() matches valueOf in deserialize, so the stored text round-trips to the same
        // constant.
        obj.addProperty("type", src.type.name());
        obj.addProperty("count", Long.valueOf(src.count));
        return obj;
    }
}
