/*
 * Saved world data that reports itself as not persistent; otherwise it behaves as its parent,
 * built from a key and world settings.
 */
package gui;

import net.minecraft.world.WorldSettings;

public class NoSaveWorldData extends SavedWorldData {

    public NoSaveWorldData(String key, WorldSettings worldSettings) {
        super(key, worldSettings);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
