/*
 * Keeps a static registry of SpotNPCConfig presets keyed by config id, with a built-in preset
 * under the id "default". registerDefault has to run before lookups, because getPreset falls back
 * to getDefault, which returns null until the default is stored. registerPreset only adds ids that
 * are not yet present, addPreset only replaces ids that already exist, and removePreset refuses
 * the default id.
 */
package gui;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PresetRegistry {

    public static Map<UUID, PresetCallback> callbacks = new HashMap<>();

    public static SpotNPCConfig defaultPreset;
    private static final Map<String, SpotNPCConfig> presets = new ConcurrentHashMap<>();
    private static final String DEFAULT = "default";

    public static void registerDefault() {

        defaultPreset = SpotNPCConfig
                .builder()
                .setConfigId(DEFAULT)
                .setName("DemoNpc")
                .setTab(1)
                .setCount((byte) 5)
                .setRadius((byte) 10)
                .build();
        // Overwrites any preset already stored under the default id.
        presets.put(DEFAULT, defaultPreset);
    }

    public static void initHooks() {

    }

    public static SpotNPCConfig getPreset(String id) {

        SpotNPCConfig preset = presets.get(id);
        // An unknown id falls back to the default, but a null id makes ConcurrentHashMap.get throw
        // NullPointerException.
        return preset != null ? preset : getDefault();
    }

    public static SpotNPCConfig getDefault() {

        return presets.get(DEFAULT);
    }

    public static Map<String, SpotNPCConfig> copyPresets() {

        // Returns a copy, so changes made to the result never reach the registry.
        return new HashMap<>(presets);
    }

    public static boolean registerPreset(SpotNPCConfig preset) {

        if (preset.getConfigId() == null || presets.containsKey(preset.getConfigId()))
            return false;
        presets.put(preset.getConfigId(), preset);
        return true;
    }

    /* Replaces an already registered preset with the same id. */
    public static boolean addPreset(SpotNPCConfig preset) {

        if (preset.getConfigId() == null || !presets.containsKey(preset.getConfigId()))
            return false;
        presets.put(preset.getConfigId(), preset);
        return true;
    }

    public static boolean removePreset(String id) {

        if (DEFAULT.equals(id))
            return false;
        // Returns false when no preset was stored under id.
        return presets.remove(id) != null;
    }
}
