package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scene nodes whose decal entries are drawn, by key, and the keys of the nodes of a past scene
 * state, dropped after the next draw (DecalBuffers).
 */
public class SceneRegistry {
	public static final Map<String, SceneNode> nodes = new HashMap<>();
	public static final List<String> staleKeys = new ArrayList<>();
}
