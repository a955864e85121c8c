// Stand-in for Minecraft's WorldInfo (net.minecraft.world.storage): a world's settings; here only its
// generator type, whether structures generate and the time of day.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    private final WorldType terrainType = WorldType.DEFAULT;
    private final boolean mapFeaturesEnabled = true;
    private final String levelName = "world";
    private int saveVersion;
    private long worldTime;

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

    /** The time of day, in ticks, as the world's clock advances it. */
    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public boolean isMapFeaturesEnabled() {
        return mapFeaturesEnabled;
    }
}
