// Stand-in for Minecraft's WorldInfo (net.minecraft.world.storage): a world's settings, kept as set: its
// generator type, name, seed, spawn point, clocks, weather, game mode and rules; it is saved nowhere (its
// tag holds the name, seed and clocks; its size on disk is 0).
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class WorldInfo {
    private WorldType terrainType = WorldType.DEFAULT;
    private final boolean mapFeaturesEnabled = true;
    private String levelName = "world";
    private int saveVersion;
    private long worldTime;
    private long randomSeed;
    private int spawnX, spawnY, spawnZ;
    private long totalTime;
    private long lastTimePlayed;
    private int dimension;
    private boolean thundering, raining, hardcore, allowCommands, initialized;
    private int thunderTime, rainTime;
    private WorldSettings.GameType gameType = WorldSettings.GameType.SURVIVAL;
    private final GameRules theGameRules = new GameRules();
    private final NBTTagCompound playerTag = new NBTTagCompound();

    public NBTTagCompound getNBTTagCompound() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString("LevelName", levelName);
        tag.setLong("RandomSeed", randomSeed);
        tag.setLong("Time", totalTime);
        tag.setLong("DayTime", worldTime);
        return tag;
    }

    /** The world's tag with the player's tag given (the stand-in keeps no player in it). */
    public NBTTagCompound cloneNBTCompound(NBTTagCompound player) {
        NBTTagCompound tag = getNBTTagCompound();
        if (player != null) tag.setTag("Player", player);
        return tag;
    }

    public long getSeed() {
        return randomSeed;
    }

    public int getSpawnX() {
        return spawnX;
    }

    public int getSpawnY() {
        return spawnY;
    }

    public int getSpawnZ() {
        return spawnZ;
    }

    public void setSpawnX(int x) {
        spawnX = x;
    }

    public void setSpawnY(int y) {
        spawnY = y;
    }

    public void setSpawnZ(int z) {
        spawnZ = z;
    }

    public void setSpawnPosition(int x, int y, int z) {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
    }

    public long getWorldTotalTime() {
        return totalTime;
    }

    public void incrementTotalWorldTime(long time) {
        totalTime = time;
    }

    public long getSizeOnDisk() {
        return 0L;
    }

    public NBTTagCompound getPlayerNBTTagCompound() {
        return playerTag;
    }

    public int getVanillaDimension() {
        return dimension;
    }

    public void setWorldName(String name) {
        levelName = name;
    }

    public long getLastTimePlayed() {
        return lastTimePlayed;
    }

    public boolean isThundering() {
        return thundering;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    public int getThunderTime() {
        return thunderTime;
    }

    public void setThunderTime(int time) {
        thunderTime = time;
    }

    public boolean isRaining() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public int getRainTime() {
        return rainTime;
    }

    public void setRainTime(int time) {
        rainTime = time;
    }

    public WorldSettings.GameType getGameType() {
        return gameType;
    }

    public boolean isHardcoreModeEnabled() {
        return hardcore;
    }

    public void setTerrainType(WorldType type) {
        terrainType = type;
    }

    public boolean areCommandsAllowed() {
        return allowCommands;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setServerInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public GameRules getGameRulesInstance() {
        return theGameRules;
    }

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
