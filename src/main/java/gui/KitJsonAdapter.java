package gui;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class KitJsonAdapter extends TypeAdapter<KitStack> {

    public void writeKit(JsonWriter writer, KitStack stack) throws IOException {
        if(stack == null) {
            writer.nullValue();
            return;
        }

        int id = KitRegistry.getId(stack.getKitWrapper());
        // A stack without NBT is written with an empty kit and drop 0, which readKit sends to the
        // factory without a kit string.
        String kit = stack.hasNbt() ? stack.getNbtTag().getString("nbtKit") : "";
        int count = stack.count;
        int drop = stack.hasNbt() ? stack.getNbtTag().getInt("personal") : 0;

        writer.beginObject();
            writer.name("id").value(id);
            writer.name("kit").value(kit);
            writer.name("count").value(count);
            writer.name("drop").value(drop);
        writer.endObject();
    }

    public KitStack readKit(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // Defaults used when a field is absent from the JSON; count falls back to 1, not 0.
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
                    // Unknown keys are skipped so extra fields do not stop reading.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        KitStack stack = null;
        // An empty kit string, whether written or absent, selects the overload without kit data.
        if(!kit.isEmpty()) {
            stack = KitStackFactory.create(id, kit, count, drop);
        } else {
            stack = KitStackFactory.create(id, count, drop);
        }

        if(stack.getKitWrapper() == null) {
            System.out.println("NULL " + id);
        }

        return stack;
    }

    @Override
    public KitStack read(JsonReader reader) throws IOException {
        return readKit(reader);
    }

    @Override
    public void write(JsonWriter writer, KitStack input) throws IOException {
        writeKit(writer, input);
    }
}
