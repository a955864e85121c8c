package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * What LoadQueue has loaded, by the name it was requested under: models, images of the .obj
 * models, and textures.
 */
public class ResourceCache {
    public static final Map<String, LoadedModel> loaded = new HashMap<>();
    public static final Map<String, Texture> objs = new HashMap<>();
    public static final Map<String, Texture> textures = new HashMap<>();
}
