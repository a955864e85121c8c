package gui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sources of decals, by name (DecalBuffers collects their decals' transforms).
 */
public class DecalRegistry {
	public static final Map<String, Source> sources = new LinkedHashMap<>();
}
