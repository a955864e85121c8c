package gui;

import com.google.gson.JsonObject;

/**
 * One texture a kit roll can pick, with its weight in the roll.
 */
public class KitTexture {
    final int weight;

    public KitTexture(JsonObject object, KitContext context) {
        weight = object.get("weight").getAsInt();
    }
}
