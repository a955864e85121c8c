/*
 * Static helpers that write objects to files, read them back, and convert objects to and from
 * strings as pretty-printed JSON through one shared Gson instance. The file methods swallow
 * IOException, so a failed save is silent and a failed load returns null.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;

public class JsonUtil {

    private JsonUtil() {}

    public static final Gson GSON = new GsonBuilder().setPrettyPrinting()
        .create();

    public static void save(File file, Object o) {
        try (FileWriter stream = new FileWriter(file)) {
            GSON.toJson(o, stream);
        } catch (IOException ignored) {}
    }

    /**
     * The Type variant keeps generic parameters, such as those of a List<String>, that a plain
     * Class object cannot carry.
     */
    public static void saveWithType(File file, Object o, Type type) {
        try (FileWriter stream = new FileWriter(file)) {
            GSON.toJson(o, type, stream);
        } catch (IOException ignored) {}
    }

    public static <T> T load(File file, Class<T> c) {
        try (FileReader stream = new FileReader(file)) {
            return GSON.fromJson(stream, c);
        } catch (IOException ignored) {
            return null;
        }
    }

    public static <T> T loadWithType(File file, Type type) {
        try (FileReader stream = new FileReader(file)) {
            return GSON.fromJson(stream, type);
        } catch (IOException ignored) {
            return null;
        }
    }

    /**
     * Unlike the file loaders, this catches nothing, so malformed JSON throws Gson's unchecked
     * exception to the caller.
     */
    public static <T> T parse(String data, Class<T> c) {
        return GSON.fromJson(data, c);
    }

    public static String toJsonString(Object o) {
        return GSON.toJson(o);
    }
}
