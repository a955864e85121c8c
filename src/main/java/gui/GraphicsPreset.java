package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

public class GraphicsPreset {
    /**
     * Presets in list order: the first built here sits at index 0 and the second at index 1, so
     * adding or reordering entries shifts every index.
     */
    public static List<GraphicsPreset> buttonId = new ArrayList<>();

    static {
        // Both preset maps set the same nineteen keys, so applying either preset overwrites every
        // one of these settings rather than leaving some unchanged.
        Map<ButtonAction, Float> LowSettings = new HashMap<>();
        LowSettings.put(ButtonAction.GRAPHICS, 0f);
        LowSettings.put(ButtonAction.RENDER_DISTANCE, 6f);
        LowSettings.put(ButtonAction.CHUNK_LOADING, 0f);
        LowSettings.put(ButtonAction.PRELOADED_CHUNKS, 0f);
        LowSettings.put(ButtonAction.CHUNK_UPDATES, 0f);
        LowSettings.put(ButtonAction.CHUNK_UPDATES_DYNAMIC, 0f);
        LowSettings.put(ButtonAction.LOAD_FAR, 0f);
        LowSettings.put(ButtonAction.FAST_MATH, 1f);
        LowSettings.put(ButtonAction.FAST_RENDER, 0f);
        LowSettings.put(ButtonAction.AMBIENT_OCCLUSION, 1f);
        LowSettings.put(ButtonAction.AO_LEVEL, .5f);
        LowSettings.put(ButtonAction.ADVANCED_OPENGL, 0f);
        LowSettings.put(ButtonAction.DYNAMIC_LIGHTS, 0f);
        LowSettings.put(ButtonAction.PARTICLES, 1f);
        LowSettings.put(ButtonAction.CONNECTED_TEXTURES, 1f);
        LowSettings.put(ButtonAction.SMOOTH_FPS, 1f);
        LowSettings.put(ButtonAction.FGM_SHADERS, 0f);
        LowSettings.put(ButtonAction.FGM_GRASS, 0f);
        LowSettings.put(ButtonAction.FGM_LEAVES, 0f);
        buttonId.add(new GraphicsPreset("НИЗКИЕ", LowSettings));
        Map<ButtonAction, Float> HighSettings = new HashMap<>();
        HighSettings.put(ButtonAction.GRAPHICS, 1f);
        HighSettings.put(ButtonAction.RENDER_DISTANCE, 8f);
        HighSettings.put(ButtonAction.CHUNK_LOADING, 0f);
        HighSettings.put(ButtonAction.PRELOADED_CHUNKS, 0f);
        HighSettings.put(ButtonAction.CHUNK_UPDATES, 0f);
        HighSettings.put(ButtonAction.CHUNK_UPDATES_DYNAMIC, 0f);
        HighSettings.put(ButtonAction.LOAD_FAR, 0f);
        HighSettings.put(ButtonAction.FAST_MATH, 1f);
        HighSettings.put(ButtonAction.FAST_RENDER, 0f);
        HighSettings.put(ButtonAction.AMBIENT_OCCLUSION, 2f);
        HighSettings.put(ButtonAction.AO_LEVEL, 1f);
        HighSettings.put(ButtonAction.ADVANCED_OPENGL, 2f);
        HighSettings.put(ButtonAction.DYNAMIC_LIGHTS, 0f);
        HighSettings.put(ButtonAction.PARTICLES, 2f);
        HighSettings.put(ButtonAction.CONNECTED_TEXTURES, 2f);
        HighSettings.put(ButtonAction.SMOOTH_FPS, 1f);
        HighSettings.put(ButtonAction.FGM_SHADERS, 1f);
        HighSettings.put(ButtonAction.FGM_GRASS, 1f);
        HighSettings.put(ButtonAction.FGM_LEAVES, 1f);
        buttonId.add(new GraphicsPreset("ВЫСОКИЕ", HighSettings));
    }
    /**
     * Lombok generates getCallback() and getModalFlag(), matching these field names as written.
     */
    @Getter
    private final Map<ButtonAction, Float> Callback;
    @Getter
    private final String ModalFlag;
    public GraphicsPreset(String ModalFlag, Map<ButtonAction, Float> Callback) {
        // The map reference is kept as given, without a copy, so later changes to that map also
        // change this preset.
        this.Callback = Callback;
        this.ModalFlag = ModalFlag;
    }
}
