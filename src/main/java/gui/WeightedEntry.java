/*
 * Reads one weighted entry from JSON: a name parsed by the loader, an optional scene node looked
 * up by key, a weight, a min/max range, a roll and a lit flag.
 */
package gui;

import com.google.gson.JsonObject;

import java.util.Map;
import fgm.ModelLoader;
import net.minecraft.util.ResourceLocation;

public class WeightedEntry
{
	final ResourceLocation name;
	private final SceneNode model;
	final int weight;
	private final float min;
	private final float max;
	private final float roll;
	final boolean lit;

	public WeightedEntry(final JsonObject object,
			final Map<String, SceneNode> map,
			final ModelLoader loader) {
		this.name = loader.parseName(object.get("name").getAsString());
		// Gives null when "model" is absent or its key is not in the map.
		this.model = object.has("model") ? map.get(object.get("model").getAsString()) : null;
		// A missing required field makes get return null, so the getAs call throws.
		this.weight = object.get("weight").getAsInt();
		this.min = object.get("min").getAsFloat();
		this.max = object.get("max").getAsFloat();
		this.roll = object.get("roll").getAsFloat();
		this.lit = object.get("lit").getAsBoolean();
	}

	public float interpolate(final float t) {
		// Linear mapping with no clamping: min 2, max 6 and t 0.25 give 3, and t outside 0 to 1
		// extrapolates.
		return this.min + t * (this.max - this.min);
	}

	public SceneNode getModel() {
		return this.model;
	}
}
