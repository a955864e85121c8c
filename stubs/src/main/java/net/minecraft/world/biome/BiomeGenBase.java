// Stand-in for Minecraft's BiomeGenBase (net.minecraft.world.biome): a biome with its id, climate,
// spawn lists and decorator; generation itself is not rebuilt.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenSwamp;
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

    /** The biomes by id (empty places are null). */
    public static BiomeGenBase[] getBiomeGenArray() {
        return biomeList.clone();
    }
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
    public static final BiomeGenBase swampland = new BiomeGenBase(6) {
    };
    public static final BiomeGenBase jungle = new BiomeGenBase(21) {
    };
    public static final BiomeGenBase jungleHills = new BiomeGenBase(22) {
    };
    public final int biomeID;
    public String biomeName;
    public float rootHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F, rainfall = 0.5F;
    public BiomeDecorator theBiomeDecorator = new BiomeDecorator();
    /** The block of the biome's surface. */
    public Block topBlock = Blocks.grass;
    /** The block under the surface. */
    public Block fillerBlock = Blocks.dirt;
    public int fillerBlockMetadata;
    /** The biome's colour on maps and in the debug screen. */
    public int color;
    public int waterColorMultiplier = 16777215;
    public boolean enableSnow;
    public boolean enableRain = true;
    protected static final WorldGenDoublePlant genTallFlowers = new WorldGenDoublePlant();
    protected WorldGenTrees worldGeneratorTrees = new WorldGenTrees(false);
    protected WorldGenBigTree worldGeneratorBigTree = new WorldGenBigTree(false);
    protected WorldGenSwamp worldGeneratorSwamp = new WorldGenSwamp();
    protected static final NoiseGeneratorPerlin plantNoise = new NoiseGeneratorPerlin(new Random(2345L), 1);
    /** Forge: the flowers the biome grows, by weight. */
    protected List<FlowerEntry> flowers = new ArrayList<>();

    public static class FlowerEntry {
        public final Block block;
        public final int metadata, itemWeight;

        public FlowerEntry(Block block, int metadata, int weight) {
            this.block = block;
            this.metadata = metadata;
            itemWeight = weight;
        }
    }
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

    public void addFlower(Block block, int metadata, int weight) {
        flowers.add(new FlowerEntry(block, metadata, weight));
    }

    /** The name of the flower kind that grows at a spot. */
    public String func_150572_a(Random random, int x, int y, int z) {
        return random.nextInt(3) > 0 ? "dandelion" : BlockFlower.field_149859_a[0];
    }

    /** Lays the default surface (top and filler blocks) into a column; terrain generation is not rebuilt here. */
    public final void genBiomeTerrain(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise) {
    }

    public BiomeGenBase func_150557_a(int color, boolean unused) {
        this.color = color;
        return this;
    }

    /** Lays the biome's surface into a generated column; terrain generation is not rebuilt here. */
    public void genTerrainBlocks(World world, Random random, Block[] blocks, byte[] metadata, int x, int z, double noise) {
    }

    /** The chance of a creature spawning with a chunk. */
    public float getSpawningChance() {
        return 0.1F;
    }

    /** The grass colour here: the colour maps are game assets, not in the project, so their blank placeholder's. */
    public int getBiomeGrassColor(int x, int y, int z) {
        return 0xFFFFFF;
    }

    /** The foliage colour here, from the same blank colour map. */
    public int getBiomeFoliageColor(int x, int y, int z) {
        return 0xFFFFFF;
    }

    public Class getBiomeClass() {
        return getClass();
    }

    public boolean isEqualTo(BiomeGenBase other) {
        return other == this || (other != null && getBiomeClass() == other.getBiomeClass());
    }

    public TempCategory getTemperatureCategory() {
        return temperature < 0.2F ? TempCategory.COLD : (temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM);
    }

    public enum TempCategory {
        OCEAN, COLD, MEDIUM, WARM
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
