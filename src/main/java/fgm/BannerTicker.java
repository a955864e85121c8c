package fgm;

import java.util.Random;
import gui.BlockState;

/**
 * Block whose random ticks run the feature generator at the ticked position.
 */
class BannerTicker extends BannerBlockBase
{
    private static final String CLASS_ID = "CL_00000172";

    BannerTicker(BlockState par1, int par2, BlockSettings par4)
    {
        super(par2,par4);
    }

    /**
     * Delegates to the feature generator.
     */
    @Override
    public void randomTick(WorldState par1World, Random par2Random, int par3, int par4)
    {     
    	FeatureGenerator.generate(par1World,par2Random,par3,par4);
    }
}
