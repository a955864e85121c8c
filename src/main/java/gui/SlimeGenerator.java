package gui;

import java.util.Random;

class SlimeGenerator extends Generator
{
    private static final String CLASS_ID = "CL_00000478";

    private SlimeGenerator() {}

    @Override
    public void generate(Random random, int x, int y, int z, boolean multiplayer)
    {
        // About 40% of calls pick the small slime and 60% the large one; position and multiplayer
        // are unused.
        if (random.nextFloat() < 0.4F)
        {
            entry = DefaultEntries.SLIME_SMALL;
        }
        else
        {
            entry = DefaultEntries.SLIME_LARGE;
        }
    }

    // Access constructor for code outside this class
    SlimeGenerator(Object o)
    {
        this();
    }
}
