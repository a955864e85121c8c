package gui;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.biome.BiomeGenBase;

public class ForestBiome extends BiomeGenBase {

    private boolean mixed;
    private static final String CLASS_ID = "CL_00000175";

    public ForestBiome(int id, boolean mixed) {
        super(id);
        this.mixed = mixed;
        if (mixed) {
            this.decorator.treesPerChunk = 2;
        } else {
            this.decorator.treesPerChunk = 50;
        }

        this.decorator.flowersPerChunk = 25;
        this.decorator.grassPerChunk = 4;
        if (!mixed) {
            this.spawnableCreatureList.add(new SpawnListEntry(ForestAnimal.class, 2, 1, 1));
        }
        this.spawnableMonsterList.add(new SpawnListEntry(ForestCreature.class, 10, 4, 4));
    }

    @Override
    public WorldGenAbstractTree getRandomTreeFeature(Random random) {
        // Odds are 1/10 big tree, else 1/2 small tree, else 1/3 tall tree (unmixed only), else a
        // birch of height 4 to 10.
        return random.nextInt(10) == 0 ? BIG_TREE : (random.nextInt(2) == 0 ? new SmallTree(3, 0) : (!this.mixed && random.nextInt(3) == 0 ? new TallTree(false, 10, 20, 3, 3) : new BirchTree(false, 4 + random.nextInt(7), 3, 3, true)));
    }

    @Override
    public WorldGenerator getRandomGrass(Random random) {
        return (random.nextInt(4) == 0 ? new TallGrass(GrassType.TALL, 2) : new TallGrass(GrassType.TALL, 1));
    }

    @Override
    public void decorate(World world, Random rnd, int x, int z) {
        super.decorate(world, rnd, x, z);
        // The +8 places the point between x+8 and x+23.
        int i = x + rnd.nextInt(16) + 8;
        int k = z + rnd.nextInt(16) + 8;

        int topPos = world.getHeightValue(i, k) * 2;
        // nextInt needs a positive bound, so a zero height becomes 1.
        if (topPos < 1) {
            topPos = 1;
        }

        int j = rnd.nextInt(topPos);
        new DoublePlantGen().generate(world, rnd, i, j, k);

        SpringGen spring = new SpringGen();
        // Fifty spring attempts, each starting at height 128.
        for (int l = 0; l < 50; l++) {
            i = x + rnd.nextInt(16) + 8;
            j = 128;
            k = z + rnd.nextInt(16) + 8;

            spring.generate(world, rnd, i, j, k);
        }
    }
}
