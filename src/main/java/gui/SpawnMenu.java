/*
 * Sets up a biome with a mycelium surface whose only spawns are mooshrooms, by adjusting the
 * inherited decorator counts and spawn lists in the constructor.
 */
package gui;

import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class SpawnMenu
        extends BiomeGenBase
{
    private static final String CLASS_ID = "CL_00000177";

    public SpawnMenu(final int windowId)
    {
        super(windowId);

        // No trees, flowers or grass; one mushroom and one huge mushroom per chunk.
        theBiomeDecorator.treesPerChunk = -100;
        theBiomeDecorator.flowersPerChunk = -100;
        theBiomeDecorator.grassPerChunk = -100;

        theBiomeDecorator.mushroomsPerChunk = 1;
        theBiomeDecorator.bigMushroomsPerChunk = 1;

        topBlock = Blocks.mycelium;

        // Empties the lists filled by the base constructor so only the entry added below remains.
        spawnableMonsterList.clear();
        spawnableCreatureList.clear();
        spawnableWaterCreatureList.clear();

        // Spawn weight 8 with groups of 4 to 8 mooshrooms; as the sole creature entry, every
        // creature spawn picks it.
        spawnableCreatureList.add(new SpawnListEntry(EntityMooshroom.class, 8, 4, 8));
    }
}
