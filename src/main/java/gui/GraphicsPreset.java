/*
 * Holds named graphics presets, each a map from game Options to float values, and registers two of
 * them in a shared static list when the class loads. The static block builds the LowSettings and
 * HighSettings maps, wraps each with its label, and appends them in that order, so the low preset
 * is at index 0 and the high one at index 1.
 */
package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import net.minecraft.client.settings.GameSettings.Options;

public class GraphicsPreset {
    /**
     * This is declared above the static block because Java runs static initializers in text order,
     * and the block adds to this list; the list is public and mutable, so any code can change the
     * registered presets.
     */
    public static List<GraphicsPreset> presets = new ArrayList<>();

    static {
        // Both maps set the same 19 options, so the two presets differ only in their values, not
        // in which options they cover.
        Map<Options, Float> LowSettings = new HashMap<>();
        LowSettings.put(Options.GRAPHICS, 0f);
        LowSettings.put(Options.RENDER_DISTANCE, 6f);
        LowSettings.put(Options.CHUNK_LOADING, 0f);
        LowSettings.put(Options.PRELOADED_CHUNKS, 0f);
        LowSettings.put(Options.CHUNK_UPDATES, 0f);
        LowSettings.put(Options.CHUNK_UPDATES_DYNAMIC, 0f);
        LowSettings.put(Options.LOAD_FAR, 0f);
        LowSettings.put(Options.FAST_MATH, 1f);
        LowSettings.put(Options.FAST_RENDER, 0f);
        LowSettings.put(Options.AMBIENT_OCCLUSION, 1f);
        LowSettings.put(Options.AO_LEVEL, .5f);
        LowSettings.put(Options.ADVANCED_OPENGL, 0f);
        LowSettings.put(Options.DYNAMIC_LIGHTS, 0f);
        LowSettings.put(Options.PARTICLES, 1f);
        LowSettings.put(Options.CONNECTED_TEXTURES, 1f);
        LowSettings.put(Options.SMOOTH_FPS, 1f);
        LowSettings.put(Options.FGM_SHADERS, 0f);
        LowSettings.put(Options.FGM_GRASS, 0f);
        LowSettings.put(Options.FGM_LEAVES, 0f);
        presets.add(new GraphicsPreset("НИЗКИЕ", LowSettings));
        Map<Options, Float> HighSettings = new HashMap<>();
        HighSettings.put(Options.GRAPHICS, 1f);
        HighSettings.put(Options.RENDER_DISTANCE, 8f);
        HighSettings.put(Options.CHUNK_LOADING, 0f);
        HighSettings.put(Options.PRELOADED_CHUNKS, 0f);
        HighSettings.put(Options.CHUNK_UPDATES, 0f);
        HighSettings.put(Options.CHUNK_UPDATES_DYNAMIC, 0f);
        HighSettings.put(Options.LOAD_FAR, 0f);
        HighSettings.put(Options.FAST_MATH, 1f);
        HighSettings.put(Options.FAST_RENDER, 0f);
        HighSettings.put(Options.AMBIENT_OCCLUSION, 2f);
        HighSettings.put(Options.AO_LEVEL, 1f);
        HighSettings.put(Options.ADVANCED_OPENGL, 2f);
        HighSettings.put(Options.DYNAMIC_LIGHTS, 0f);
        HighSettings.put(Options.PARTICLES, 2f);
        HighSettings.put(Options.CONNECTED_TEXTURES, 2f);
        HighSettings.put(Options.SMOOTH_FPS, 1f);
        HighSettings.put(Options.FGM_SHADERS, 1f);
        HighSettings.put(Options.FGM_GRASS, 1f);
        HighSettings.put(Options.FGM_LEAVES, 1f);
        presets.add(new GraphicsPreset("ВЫСОКИЕ", HighSettings));
    }
    /**
     * Lombok generates getSettings() and getName(), matching these field names as written.
     */
    @Getter
    private final Map<Options, Float> settings;
    @Getter
    private final String name;
    public GraphicsPreset(String name, Map<Options, Float> settings) {
        // The caller's map itself is kept, not a copy, so later changes to that map show through
        // getSettings().
        this.settings = settings;
        this.name = name;
    }
}
