package fgm;

import java.util.Random;
import gui.BlockState;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenMutated;

/**
 * A biome's rare variant that decorates a chunk as its base biome does.
 */
class BannerTicker extends BiomeGenMutated
{
    private static final String CLASS_ID = "CL_00000172";

    BannerTicker(BlockState state, int biomeId, BiomeGenBase baseBiome)
    {
        super(biomeId,baseBiome);
    }

    /**
     * Delegates to the base biome.
     */
    @Override
    public void decorate(World world, Random random, int chunkX, int chunkZ)
    {     
    	this.baseBiome.decorate(world,random,chunkX,chunkZ);
    }
}
