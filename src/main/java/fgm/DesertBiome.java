/*
 * Configures a biome with horse spawns and its own tree, flower and grass counts, picks its tree
 * generator at random, derives a mutated variant, and scatters tall flowers before the inherited
 * decoration runs. The shared big-tree generator is one static instance used by every biome of
 * this class.
 */
package fgm;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.biome.BiomeGenMutated;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import gui.WorldGenBigTree;

public class DesertBiome extends BiomeGenBase {

	private static final WorldGenBigTree SETTINGS = new WorldGenBigTree(false);

	private static final String CLASS_ID = "CL_00000182";

	public DesertBiome(int id) {
		super(id);
		this.spawnableCreatureList.add(new SpawnListEntry(EntityHorse.class, 1, 2, 6));
		theBiomeDecorator.treesPerChunk = 1;
		theBiomeDecorator.flowersPerChunk = 4;
		theBiomeDecorator.grassPerChunk = 20;
	}

	@Override
	public WorldGenAbstractTree getRandomTreeFeature(Random random) {
		// nextInt(5) yields 0 to 4, so the big tree is chosen four times in five and the inherited
		// tree generator only on 0.
		return random.nextInt(5) > 0 ? SETTINGS
				: worldGeneratorTrees;
	}

	@Override
	public BiomeGenBase createMutation() {
		BiomeGenMutated mutated = new BiomeGenMutated(this.biomeID + 128, this);
		// The temperature is averaged with 1.0, so 0.8 becomes 0.9; height values are halved and
		// then offset.
		mutated.temperature = (this.temperature + 1.0f) * 0.5f;
		mutated.rootHeight = this.rootHeight * 0.5f + 0.3f;
		mutated.heightVariation = this.heightVariation * 0.5f + 1.2f;
		return mutated;
	}

	@Override
	public void decorate(World world, Random random, int chunkX, int chunkZ) {
		genTallFlowers.func_150548_a(2);
		for (int k = 0; k < 7; k++) {
			// Adding 8 keeps x from chunkX+8 to chunkX+23.
			int x = chunkX + random.nextInt(16) + 8;
			int z = chunkZ + random.nextInt(16) + 8;
			int y = random.nextInt(world.getHeightValue(x, z) + 32);
			genTallFlowers.generate(world, random, x, y, z);
		}
		// Runs after the tall flowers, so the decorator counts set in the constructor still apply.
		super.decorate(world, random, chunkX, chunkZ);
	}
}
