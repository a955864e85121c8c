// Stand-in for Minecraft's WorldGenBigTree (net.minecraft.world.gen.feature): the big oak; how it grows is
// not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenBigTree extends WorldGenAbstractTree {
    public WorldGenBigTree(boolean notify) {
        super(notify);
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
