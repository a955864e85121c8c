package gui;

import net.minecraft.world.WorldSettings;

/**
 * A world's data kept under a key, with the settings the world was created with. It is persistent
 * unless a subclass says otherwise (NoSaveWorldData).
 */
public class SavedWorldData {
    protected final String key;
    protected final WorldSettings worldSettings;

    public SavedWorldData(String key, WorldSettings worldSettings) {
        this.key = key;
        this.worldSettings = worldSettings;
    }

    public boolean isPersistent() {
        return true;
    }
}
