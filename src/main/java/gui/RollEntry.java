/*
 * Reads one weighted roll entry from a JSON object and maps a fraction linearly onto its
 * min-to-max range.
 */
package gui;

import com.google.gson.JsonObject;

public class RollEntry {
    Label name;
    int weight;
    private float min, max, roll;
    boolean lit;

    public RollEntry(JsonObject object, RollLoader loader) {
        this.name = loader.createLabel(object.get("name").getAsString());
        this.weight = object.get("weight").getAsInt();
        this.min = object.get("min").getAsFloat();
        this.max = object.get("max").getAsFloat();
        this.roll = object.get("roll").getAsFloat();
        this.lit = object.get("lit").getAsBoolean();
    }

    /**
     * With min 2 and max 6, f = 0.5 gives 2 + 0.5 × 4 = 4.
     */
    public float interpolate(float f) {
        return this.min + f * (this.max - this.min);
    }

}
