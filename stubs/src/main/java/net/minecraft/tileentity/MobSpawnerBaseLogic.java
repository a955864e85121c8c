// Stand-in for Minecraft's MobSpawnerBaseLogic (net.minecraft.tileentity): what a mob spawner spawns, by
// entity name, and its spawn delay, saved in NBT; the delay counts down and restarts, but nothing is spawned.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class MobSpawnerBaseLogic {
    private String entityTypeName = "Pig";
    public int spawnDelay = 20;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;

    /** One tick: the delay counts down; at its end it restarts between the minimum and maximum delay. */
    public void updateSpawner() {
        if (spawnDelay > 0) {
            --spawnDelay;
        } else {
            spawnDelay = minSpawnDelay + (maxSpawnDelay > minSpawnDelay
                    ? new java.util.Random().nextInt(maxSpawnDelay - minSpawnDelay) : 0);
        }
    }

    /** Event 1 (a spawn happened) sets the delay to its minimum; other events are not the spawner's. */
    public boolean setDelayToMin(int id) {
        if (id == 1) {
            spawnDelay = minSpawnDelay;
            return true;
        }
        return false;
    }

    public void readFromNBT(NBTTagCompound tag) {
        entityTypeName = tag.getString("EntityId");
        spawnDelay = tag.getShort("Delay");
        if (tag.hasKey("MinSpawnDelay", 99)) {
            minSpawnDelay = tag.getShort("MinSpawnDelay");
            maxSpawnDelay = tag.getShort("MaxSpawnDelay");
            spawnCount = tag.getShort("SpawnCount");
        }
    }

    public void writeToNBT(NBTTagCompound tag) {
        tag.setString("EntityId", entityTypeName);
        tag.setShort("Delay", (short) spawnDelay);
        tag.setShort("MinSpawnDelay", (short) minSpawnDelay);
        tag.setShort("MaxSpawnDelay", (short) maxSpawnDelay);
        tag.setShort("SpawnCount", (short) spawnCount);
    }
}
