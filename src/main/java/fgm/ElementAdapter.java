package fgm;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Writes a marker element's item stack to JSON as {"id", "count", "damage"} and reads it back.
 */
public class ElementAdapter implements JsonSerializer<ItemStack>, JsonDeserializer<ItemStack> {

    @Override
    public JsonElement serialize(ItemStack stack, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("id", Item.getIdFromItem(stack.getItem()));
        json.addProperty("count", stack.stackSize);
        json.addProperty("damage", stack.getItemDamage());
        return json;
    }

    @Override
    public ItemStack deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject json = element.getAsJsonObject();
        Item item = Item.getItemById(json.get("id").getAsInt());
        // An id no item is registered under leaves the element without a stack.
        return item == null ? null : new ItemStack(item, json.get("count").getAsInt(), json.get("damage").getAsInt());
    }
}
