// Stand-in for Minecraft's BiomeGenMutated (net.minecraft.world.biome): the rare variant of a biome (id +
// 128), with the base biome's name and climate.
package net.minecraft.world.biome;

public class BiomeGenMutated extends BiomeGenBase {
    protected final BiomeGenBase baseBiome;

    public BiomeGenMutated(int id, BiomeGenBase base) {
        super(id);
        baseBiome = base;
        biomeName = base.biomeName + " M";
        rootHeight = base.rootHeight;
        heightVariation = base.heightVariation;
        temperature = base.temperature;
        rainfall = base.rainfall;
        topBlock = base.topBlock;
    }
}
