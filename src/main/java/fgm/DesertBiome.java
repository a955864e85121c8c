package fgm;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.entity.passive.EntityAnimal;

public class DesertBiome extends BiomeGenBase {

	private static final BiomeSettings SETTINGS = new BiomeSettings(false);

	private static final String CLASS_ID = "CL_00000182";

	public DesertBiome(int id) {
		super(id);
		this.spawnList.add(new SpawnListEntry(EntityAnimal.class, 1, 2, 6));
		config.minSpawns = 1;
		config.maxSpawns = 4;
		config.spawnAttempts = 20;
	}

	@Override
	public Feature pickBiome(Random random) {
		// Four draws in five return SETTINGS, one in five the default feature.
		return random.nextInt(5) > 0 ? SETTINGS
				: defaultFeature;
	}

	@Override
	public BiomeGenBase createMutated() {
		MutatedBiome mutated = new MutatedBiome(this.id + 128, this);
		// Averages temperature with 1.0, e.g. 2.0 becomes 1.5.
		mutated.temperature = (this.temperature + 1.0f) * 0.5f;
		mutated.downfall = this.downfall * 0.5f + 0.3f;
		mutated.height = this.height * 0.5f + 1.2f;
		return mutated;
	}

	@Override
	public void decorate(World world, Random random, int i, int j) {
		decorator.setCount(2);
		for (int k = 0; k < 7; k++) {
			int l = i + random.nextInt(16) + 8;
			int q = j + random.nextInt(16) + 8;
			// Height is drawn from zero up to 31 above the column top.
			int r = random.nextInt(world.getHeightValue(l, q) + 32);
			decorator.generate(world, random, l, r, q);
		}
		super.decorate(world, random, i, j);
	}
}
