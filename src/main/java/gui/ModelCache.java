package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The models the decal renderer draws, by path or name (fgm.ModelCache keeps the model stores of
 * the item renderers). A model not loaded here is not drawn.
 */
public class ModelCache {
	public static final Map<String, Group> models = new HashMap<>();

	/** The model under that path; null when none is loaded. */
	public static Group get(String path) {
		return models.get(path);
	}
}
