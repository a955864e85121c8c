/*
 * JSON object built on an insertion-ordered map, so entries are written in the order they were
 * put. Output is produced in two ways: writeJson streams to a Writer and toJson builds a String.
 * Both emit the entries separated by commas, with quoted, escaped keys and values rendered by
 * JsonValue. toString returns the same text.
 */
package gui;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.simple.JSONAware;
import org.json.simple.JSONStreamAware;
import org.json.simple.JSONValue;

public class JsonMap extends LinkedHashMap
        implements
        JSONAware,
        JSONStreamAware,
        Map {
    private static final long serialVersionUID = -503443796854799292L;

    public static void writeJson(final Map map, final Writer writer) throws IOException {
        // A null map is written as the bare literal null rather than as an empty object.
        if (map == null) {
            writer.write("null");
        } else {
            boolean first = true;
            final Iterator iterator = map.entrySet().iterator();
            writer.write(123);
            while (iterator.hasNext()) {
                // The first flag puts a separator only between entries, never before the first
                // entry or after the last.
                if (first) {
                    first = false;
                } else {
                    writer.write(44);
                }
                final Entry entry = (Entry) iterator.next();
                writer.write(34);
                // Keys of any type are turned into text with String.valueOf, so a null key appears
                // as the text null.
                writer.write(escape(String.valueOf(entry.getKey())));
                writer.write(34);
                writer.write(58);
                JSONValue.writeJSONString(entry.getValue(), writer);
            }
            writer.write(125);
        }
    }

    @Override
    public void writeJSONString(final Writer writer) throws IOException {
        writeJson(this, writer);
    }

    public static String toJson(final Map map) {
        if (map == null) {
            return "null";
        }
        final StringBuffer buffer = new StringBuffer();
        boolean first = true;
        final Iterator iterator = map.entrySet().iterator();
        buffer.append('{');
        while (iterator.hasNext()) {
            if (first) {
                first = false;
            } else {
                buffer.append(',');
            }
            final Entry entry = (Entry) iterator.next();
            // String.valueOf never yields null here, so the null-key branch in writePair is
            // reached only through toJson(key, value).
            writePair(String.valueOf(entry.getKey()), entry.getValue(), buffer);
        }
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public String toJSONString() {
        return toJson(this);
    }

    /**
     * Appends one key-value pair; for example, key a gives the prefix "a": before the value. The
     * returned string is the whole buffer, and callers ignore it.
     */
    private static String writePair(final String key, final Object value, final StringBuffer buffer) {
        buffer.append('\"');
        if (key == null) {
            buffer.append("null");
        } else {
            buffer.append(JSONValue.escape(key));
        }
        buffer.append('\"').append(':');
        buffer.append(JSONValue.toJSONString(value));
        return buffer.toString();
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    /**
     * Produces a single pair with no surrounding braces, not a full object.
     */
    public static String toJson(final String key, final Object value) {
        final StringBuffer buffer = new StringBuffer();
        writePair(key, value, buffer);
        return buffer.toString();
    }

    public static String escape(final String text) {
        return JSONValue.escape(text);
    }
}
