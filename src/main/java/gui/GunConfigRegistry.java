package gui;

import java.util.HashMap;
import java.util.Map;

/** How each gun is held, by its ammo name (gui/GunModelConfig). */
public final class GunConfigRegistry {
    public static final Map<String, GunModelConfig> configsByName = new HashMap<>();

    private GunConfigRegistry() {
    }
}
