/*
 * Pretty-prints JSON values to a Writer: write sends JsonMap and JsonList values to recursive
 * container writers and passes any other value to JSONValue.toJSONString. Nested containers share
 * the indent counter, which each container raises by indentSize when it opens and lowers when it
 * closes, so the spaces before each entry match its depth. A closing bracket gets no trailing
 * newline; the enclosing container or the caller ends that line.
 */
package gui;

import java.io.IOException;
import java.io.Writer;
import java.util.Set;
import org.json.simple.JSONValue;

/**
 * A writer for JSON over a stream
 */
public class JsonWriter2 {
    private Writer out = null;
    private int indentSize = 2;
    /**
     * Current count of leading spaces; a starting value set by the third constructor shifts every
     * entry line, but not the opening bracket.
     */
    private int indent = 0;

    public JsonWriter2(Writer out) {
        this.out = out;
    }

    public JsonWriter2(Writer out, int indentSize) {
        this.out = out;
        this.indentSize = indentSize;
    }

    public JsonWriter2(Writer out, int indentSize, int indent) {
        this.out = out;
        this.indentSize = indentSize;
        this.indent = indent;
    }

    public void write(Object obj) throws IOException {
        if (obj instanceof JsonMap) {
            JsonMap submap = (JsonMap)obj;
            writeMap(submap);
        } else if (obj instanceof JsonList) {
            JsonList subList = (JsonList)obj;
            writeList(subList);
        } else {
            out.write(JSONValue.toJSONString(obj));
        }
    }

    private void writeList(JsonList list) throws IOException {
        writeRaw("[");
        indent();

        int listLen = list.size();
        for (int i = 0; i < listLen; i++) {
            Object listItem = list.get(i);
            writeIndent();
            write(listItem);

            // The comma stays on the item's line and writeRaw("") then ends it, so a three-item
            // list gets commas after only the first two items.
            if (i < list.size() - 1) {
                writeText(",");
            }

            writeRaw("");
        }

        outdent();
        writeIndent();
        out.write("]");
    }

    private void writeMap(JsonMap jsonMap) throws IOException {
        writeRaw("{");
        indent();
        Set<String> keys = jsonMap.keySet();
        int numEntries = keys.size();
        int i = 0;
        for (String key : keys) {
            Object val = jsonMap.get(key);
            writeIndent();
            out.write(JSONValue.toJSONString((Object) key));
            out.write(": ");
            write(val);

            i++;
            // i counts entries written so far; with two entries, the first gives i=1<2 and a
            // comma, the second gives i=2 and just a newline.
            if (i < numEntries) {
                writeRaw(",");
            } else {
                writeRaw("");
            }
        }

        outdent();
        writeIndent();
        out.write("}");
    }

    private void writeRaw(String raw) throws IOException {
        out.write(raw);
        out.write("\n");
    }

    private void writeText(String raw) throws IOException {
        out.write(raw);
    }

    private void writeIndent() throws IOException {
        for (int i = 0; i < indent; i++) {
            out.write(' ');
        }
    }

    private void indent() {
        indent += indentSize;
    }

    private void outdent() {
        indent -= indentSize;
    }
}
