package gui;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class FocusPanel extends BiomeGenBase
{
    private static final String CLASS_ID = "CL_00000184";

    public FocusPanel(int id)
    {
        super(id);
        // No creatures spawn; stone on top and below, and no trees, dead bushes, reeds or cacti
        // are generated.
        spawnableCreatureList.clear();
        topBlock = Blocks.stone;
        fillerBlock = Blocks.stone;
        theBiomeDecorator.treesPerChunk = -999;
        theBiomeDecorator.deadBushPerChunk = 0;
        theBiomeDecorator.reedsPerChunk = 0;
        theBiomeDecorator.cactiPerChunk = 0;
    }
}
