// Stand-in for Minecraft's WorldInfo (net.minecraft.world.storage): a world's settings; here only its
// generator type and whether structures generate.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    private final WorldType terrainType = WorldType.DEFAULT;
    private final boolean mapFeaturesEnabled = true;
    private final String levelName = "world";
    private int saveVersion;

    public WorldType getTerrainType() {
        return terrainType;
    }

    public String getWorldName() {
        return levelName;
    }

    public int getSaveVersion() {
        return saveVersion;
    }

    public void setSaveVersion(int version) {
        saveVersion = version;
    }

    public boolean isMapFeaturesEnabled() {
        return mapFeaturesEnabled;
    }
}
