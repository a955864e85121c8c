/*
 * Converts an ItemStack to and from a Gson JSON object with the fields id, kit, count and drop.
 * Writing takes the numeric item id, the stack size, and the "nbtKit" string and "personal"
 * integer from the stack's tag compound. Reading gathers those fields and rebuilds the stack
 * through ItemFactory. Gson's read and write only delegate to readKit and writeKit.
 */
package gui;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class KitJsonAdapter extends TypeAdapter<ItemStack> {

    public void writeKit(JsonWriter writer, ItemStack stack) throws IOException {
        if(stack == null) {
            writer.nullValue();
            return;
        }

        int id = Item.getIdFromItem(stack.getItem());
        // A stack without a tag compound writes an empty kit, and on reading an empty kit selects
        // the plain ItemFactory.createStack path.
        String kit = stack.hasTagCompound() ? stack.getTagCompound().getString("nbtKit") : "";
        int count = stack.stackSize;
        int drop = stack.hasTagCompound() ? stack.getTagCompound().getInteger("personal") : 0;

        writer.beginObject();
            writer.name("id").value(id);
            writer.name("kit").value(kit);
            writer.name("count").value(count);
            writer.name("drop").value(drop);
        writer.endObject();
    }

    public ItemStack readKit(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // These defaults hold for any absent field, so {"id":5} reads as item 5, count 1, drop 0,
        // with no kit.
        int id = 0;
        String kit = "";
        int count = 1;
        int drop = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "id":
                    id = reader.nextInt();
                    break;
                case "kit":
                    kit = reader.nextString();
                    break;
                case "count":
                    count = reader.nextInt();
                    break;
                case "drop":
                    drop = reader.nextInt();
                    break;
                default:
                    // Unknown field names are skipped so that extra data does not stop parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        ItemStack stack = null;
        if(!kit.isEmpty()) {
            stack = ItemFactory.createKitStack(id, kit, count, drop);
        } else {
            stack = ItemFactory.createStack(id, count, drop);
        }

        // This only prints the id; a stack whose item is null is still returned.
        if(stack.getItem() == null) {
            System.out.println("NULL " + id);
        }

        return stack;
    }

    @Override
    public ItemStack read(JsonReader reader) throws IOException {
        return readKit(reader);
    }

    @Override
    public void write(JsonWriter writer, ItemStack input) throws IOException {
        writeKit(writer, input);
    }
}
