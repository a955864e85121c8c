// Stand-in for Minecraft's BiomeDecorator (net.minecraft.world.biome): how many features a biome
// places per chunk.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;

public class BiomeDecorator {
    public int treesPerChunk, flowersPerChunk = 2, grassPerChunk = 1, deadBushPerChunk, mushroomsPerChunk,
            reedsPerChunk, cactiPerChunk, sandPerChunk = 1, bigMushroomsPerChunk, clayPerChunk = 1, waterlilyPerChunk,
            sandPerChunk2 = 3;

    public void decorateChunk(World world, Random random, BiomeGenBase biome, int chunkX, int chunkZ) {
    }
}
