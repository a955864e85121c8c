/*
 * Defines a swamp-like biome. The constructor sets decoration counts, water tint and spawn lists.
 * Terrain generation turns sea-level surface blocks into water wherever plant noise is positive,
 * then hands the column to the standard terrain fill. On the client, grass colour switches between
 * two values based on a coarser sampling of the same noise.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.init.Blocks;
import net.minecraft.block.BlockFlower;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class CustomBiome extends BiomeGenBase {
    private static final String CLASS_ID="CL_00000185";

    protected CustomBiome(int id) {
        super(id);
        this.theBiomeDecorator.treesPerChunk = 2;
        this.theBiomeDecorator.flowersPerChunk = 1;
        this.theBiomeDecorator.deadBushPerChunk = 1;
        this.theBiomeDecorator.mushroomsPerChunk = 8;
        this.theBiomeDecorator.reedsPerChunk = 10;
        this.theBiomeDecorator.clayPerChunk = 1;
        this.theBiomeDecorator.waterlilyPerChunk = 4;
        this.theBiomeDecorator.sandPerChunk2 = 0;
        this.theBiomeDecorator.sandPerChunk = 0;
        this.theBiomeDecorator.grassPerChunk = 5;
        this.waterColorMultiplier = 14745518;
        // Slimes join the creature spawns with weight 1 and a group size of exactly 1, and the
        // cave spawn list is emptied.
        this.spawnableCreatureList.add(new SpawnListEntry(EntitySlime.class, 1, 1, 1));
        this.spawnableCaveCreatureList.clear();
        this.addFlower(Blocks.red_flower, 1, 10);
    }

    @Override
    public WorldGenAbstractTree getRandomTreeFeature(Random random) {
        // Every tree in this biome comes from the swamp tree generator, whatever the random
        // source.
        return this.worldGeneratorSwamp;
    }

    @Override
    public String func_150572_a(Random random, int posX, int posY, int posZ) {
        // The flower name ignores position and randomness, so it is always the entry at index 1.
        return BlockFlower.field_149859_a[1];
    }

    @Override
    public void genTerrainBlocks(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double height) {
        // Noise is sampled at a quarter of block scale, so patches span several blocks; values of
        // zero or below leave the column unchanged.
        double noiseVal = plantNoise.func_151601_a((double)x * 0.25, (double)z * 0.25);
        if (noiseVal > 0.0) {
            int xPos = x & 0xF;
            int zPos = z & 0xF;
            // The array holds 16x16 columns, so a length of 65536 gives a column height of 256;
            // the index below is (z*16+x)*height+y.
            int surfaceZ = blocks.length / 256;
            // Walk down the column to the first non-air block; only act on it when it lies at sea level
            for (int yPos = 0xFF; yPos >= 0; --yPos) {
                int index = (zPos * 16 + xPos) * surfaceZ + yPos;
                // A null entry is not skipped, so it counts as the column's first solid block.
                if (blocks[index] != null && blocks[index].getMaterial() == Material.air) continue;
                // Only a first solid block at height 62 is changed; index+1 is the block just
                // above it, which becomes sand when noise lies between 0 and 0.12.
                if (yPos == 62) {
                    if (blocks[index] != Blocks.water) {
                        blocks[index] = Blocks.water;
                        if (noiseVal < 0.12) {
                            blocks[index + 1] = Blocks.sand;
                        }
                    }
                    break;
                }
                break;
            }
        }
        // The standard fill runs after the flooding, so it sees the water already placed.
        this.genBiomeTerrain(world, random, blocks, metadata, x, z, height);
    }

    @SideOnly(value= Side.CLIENT)
    @Override
    public int getBiomeGrassColor(int x, int y, int z) {
        // A finer sampling than in terrain generation; values below -0.1 select the first colour.
        double dVal=plantNoise.func_151601_a((double)x * 0.0225, (double)z * 0.0225);
        return dVal < -0.1 ? 5011004 : 6975545;
    }

    @SideOnly(value=Side.CLIENT)
    @Override
    public int getBiomeFoliageColor(int x, int y, int z) {
        return 6975545;
    }
}
