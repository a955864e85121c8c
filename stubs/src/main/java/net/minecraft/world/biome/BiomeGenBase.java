// Stand-in for Minecraft's BiomeGenBase (net.minecraft.world.biome): a biome with its id, climate,
// spawn lists and decorator; generation itself is not rebuilt.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;

public abstract class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase ocean = new BiomeGenBase(0) {
    };
    public static final BiomeGenBase plains = new BiomeGenBase(1) {
    };
    public static final BiomeGenBase river = new BiomeGenBase(7) {
    };
    public static final BiomeGenBase frozenRiver = new BiomeGenBase(11) {
    };
    public static final BiomeGenBase icePlains = new BiomeGenBase(12) {
    };
    public static final BiomeGenBase mushroomIsland = new BiomeGenBase(14) {
    };
    public static final BiomeGenBase mushroomIslandShore = new BiomeGenBase(15) {
    };
    public static final BiomeGenBase deepOcean = new BiomeGenBase(24) {
    };
    public final int biomeID;
    public String biomeName;
    public float rootHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
    public BiomeDecorator theBiomeDecorator = new BiomeDecorator();
    /** The block of the biome's surface. */
    public Block topBlock = Blocks.grass;
    /** The block under the surface. */
    public Block fillerBlock = Blocks.dirt;
    protected static final WorldGenDoublePlant genTallFlowers = new WorldGenDoublePlant();
    protected WorldGenTrees worldGeneratorTrees = new WorldGenTrees(false);
    protected WorldGenBigTree worldGeneratorBigTree = new WorldGenBigTree(false);
    public List<SpawnListEntry> spawnableMonsterList = new ArrayList<>();
    public List<SpawnListEntry> spawnableCreatureList = new ArrayList<>();
    public List<SpawnListEntry> spawnableWaterCreatureList = new ArrayList<>();
    public List<SpawnListEntry> spawnableCaveCreatureList = new ArrayList<>();

    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int itemWeight, minGroupCount, maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.entityClass = entityClass;
            itemWeight = weight;
            minGroupCount = min;
            maxGroupCount = max;
        }
    }

    public BiomeGenBase(int id) {
        biomeID = id;
        biomeList[id] = this;
    }

    public WorldGenAbstractTree getRandomTreeFeature(Random random) {
        return null;
    }

    /** The sky's colour at a temperature. */
    public int getSkyColorByTemp(float temperature) {
        float t = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
        return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
    }

    public WorldGenerator getRandomWorldGenForGrass(Random random) {
        return new WorldGenTallGrass(Blocks.tallgrass, 1);
    }

    /** The biome's rare variant (id + 128). */
    protected BiomeGenBase createMutation() {
        return new BiomeGenMutated(biomeID + 128, this);
    }

    public void decorate(World world, Random random, int chunkX, int chunkZ) {
    }
}
