/*
 * Defines a wooded biome with two variants chosen by the mixed flag. The mixed variant has 2 trees
 * per chunk, no ocelots and no mega jungle trees. The other variant has 50 trees per chunk.
 * Decoration adds one melon attempt and fifty vine attempts after the standard pass.
 */
package gui;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenMegaJungle;
import net.minecraft.world.gen.feature.WorldGenMelon;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenVines;

public class ForestBiome extends BiomeGenBase {

    private boolean mixed;
    private static final String CLASS_ID = "CL_00000175";

    public ForestBiome(int id, boolean mixed) {
        super(id);
        this.mixed = mixed;
        if (mixed) {
            this.theBiomeDecorator.treesPerChunk = 2;
        } else {
            this.theBiomeDecorator.treesPerChunk = 50;
        }

        this.theBiomeDecorator.flowersPerChunk = 25;
        this.theBiomeDecorator.grassPerChunk = 4;
        if (!mixed) {
            this.spawnableCreatureList.add(new SpawnListEntry(EntityOcelot.class, 2, 1, 1));
        }
        this.spawnableCreatureList.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
    }

    @Override
    public WorldGenAbstractTree getRandomTreeFeature(Random random) {
        // When not mixed, this picks a big tree 10% of the time, FeatureGenerator 45%, a mega
        // jungle tree 15% and an ordinary tree of height 4 to 10 30%. When mixed, the mega jungle
        // share goes to ordinary trees, which rise to 45%.
        return random.nextInt(10) == 0 ? worldGeneratorBigTree : (random.nextInt(2) == 0 ? new FeatureGenerator(3, 0) : (!this.mixed && random.nextInt(3) == 0 ? new WorldGenMegaJungle(false, 10, 20, 3, 3) : new WorldGenTrees(false, 4 + random.nextInt(7), 3, 3, true)));
    }

    @Override
    public WorldGenerator getRandomWorldGenForGrass(Random random) {
        // One grass patch in four uses tallgrass metadata 2; the rest use metadata 1.
        return (random.nextInt(4) == 0 ? new WorldGenTallGrass(Blocks.tallgrass, 2) : new WorldGenTallGrass(Blocks.tallgrass, 1));
    }

    @Override
    public void decorate(World world, Random rnd, int x, int z) {
        super.decorate(world, rnd, x, z);
        int i = x + rnd.nextInt(16) + 8;
        int k = z + rnd.nextInt(16) + 8;

        // The melon height is drawn below twice the column's height value. It is clamped to at
        // least 1 because nextInt needs a positive bound, so a height of 64 gives y in 0..127.
        int topPos = world.getHeightValue(i, k) * 2;
        if (topPos < 1) {
            topPos = 1;
        }

        int j = rnd.nextInt(topPos);
        new WorldGenMelon().generate(world, rnd, i, j, k);

        WorldGenVines spring = new WorldGenVines();
        for (int l = 0; l < 50; l++) {
            i = x + rnd.nextInt(16) + 8;
            // Each vine attempt starts at y 128 in a random column, offset by 8 within the chunk.
            j = 128;
            k = z + rnd.nextInt(16) + 8;

            spring.generate(world, rnd, i, j, k);
        }
    }
}
