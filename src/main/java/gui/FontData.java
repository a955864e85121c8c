package gui;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The metrics of an MSDF font, read from its JSON file (as msdf-atlas-gen writes it): the line
 * height and each glyph's advance, in em units. A missing file gives empty metrics.
 */
public class FontData {

    private final Map<Integer, Float> advances = new HashMap<>();
    private float lineHeight;
    /** The asset the data was read from (its glyphs' atlas places, for drawing). */
    private String path;

    /** Reads the asset at the path of the mod's assets. */
    public static FontData fromJson(String path) throws IOException {
        FontData data = new FontData();
        data.path = path;
        JsonObject json;
        try (InputStreamReader reader = new InputStreamReader(new ShaderSource(path).openStream(), StandardCharsets.UTF_8)) {
            json = new Gson().fromJson(reader, JsonObject.class);
        }
        if (json != null) {
            data.lineHeight = json.getAsJsonObject("metrics").get("lineHeight").getAsFloat();
            for (JsonElement glyph : json.getAsJsonArray("glyphs")) {
                JsonObject entry = glyph.getAsJsonObject();
                data.advances.put(entry.get("unicode").getAsInt(), entry.get("advance").getAsFloat());
            }
        }
        return data;
    }

    /** A character the font lacks takes no room. */
    public float getAdvance(char c) {
        Float advance = advances.get((int) c);
        return advance != null ? advance : 0.0F;
    }

    public String getPath() {
        return path;
    }

    public float getLineHeight() {
        return lineHeight;
    }
}
