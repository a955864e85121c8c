package gui;

import java.util.Random;
import net.minecraft.init.Blocks;

class SlimeGenerator extends Generator
{
    private static final String CLASS_ID = "CL_00000478";

    private SlimeGenerator() {}

    @Override
    public void generate(Random random, int x, int y, int z, boolean multiplayer)
    {
        // About 40% of calls pick cobblestone and 60% mossy cobblestone; position and multiplayer
        // are unused.
        if (random.nextFloat() < 0.4F)
        {
            config = Blocks.cobblestone;
        }
        else
        {
            config = Blocks.mossy_cobblestone;
        }
    }

    // Access constructor for code outside this class
    SlimeGenerator(Object o)
    {
        this();
    }
}
