// Stand-in for Minecraft's MobSpawnerBaseLogic (net.minecraft.tileentity): what a mob spawner spawns, by
// entity name; nothing is spawned.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic {
    private String entityTypeName = "Pig";

    public String getEntityNameToSpawn() {
        return entityTypeName;
    }

    public void setEntityName(String name) {
        entityTypeName = name;
    }
}
