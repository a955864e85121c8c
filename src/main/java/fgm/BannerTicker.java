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

    BannerTicker(BlockState par1, int par2, BiomeGenBase par4)
    {
        super(par2,par4);
    }

    /**
     * Delegates to the base biome.
     */
    @Override
    public void decorate(World par1World, Random par2Random, int par3, int par4)
    {     
    	this.baseBiome.decorate(par1World,par2Random,par3,par4);
    }
}
