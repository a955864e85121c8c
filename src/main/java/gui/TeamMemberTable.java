/*
 * Defines a biome whose spawn lists hold only ghasts, pig zombies and magma cubes, all registered
 * as monsters.
 */
package gui;

import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenBase.SpawnListEntry;

public class TeamMemberTable extends BiomeGenBase {
    private static final String CLASS_ID = "CL_00000173";

    public TeamMemberTable(int tableSettingID) {
        super(tableSettingID);
        // All four inherited spawn lists are emptied first, so only the entries added below can
        // spawn.
        this.spawnableMonsterList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableWaterCreatureList.clear();
        this.spawnableCaveCreatureList.clear();
        // Weights 50, 100 and 1 make a total of 151, so pig zombies are picked about two thirds of
        // the time. Each entry spawns in groups of exactly four.
        this.spawnableMonsterList.add(new SpawnListEntry(EntityGhast.class, 50, 4, 4));
        this.spawnableMonsterList.add(new SpawnListEntry(EntityPigZombie.class, 100, 4, 4));
        this.spawnableMonsterList.add(new SpawnListEntry(EntityMagmaCube.class, 1, 4, 4));
    }
}
