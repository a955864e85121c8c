/*
 * Gson adapter. It writes each non-null value as one JSON string holding that value's own Gson
 * serialization. On reading, it uses the string as a key into the shared map and returns the
 * object stored there.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

class DonateCasesTypeAdapter extends TypeAdapter {
    private static final String CLASS_ID = "CL_00001495";
    final HashMap map;
    final Gson gson;

    DonateCasesTypeAdapter(Gson gson, HashMap map) {
        super();
        this.gson=gson;
        this.map=map;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The nested JSON becomes plain string text. For example, a list [1,2] is written as
            // the string "[1,2]".
            out.value(gson.toJson(value));
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader moves past it.
            in.nextNull();
            return null;
        } else {
            // A string with no entry in the map gives null.
            return map.get(in.nextString());
        }
    }
}
