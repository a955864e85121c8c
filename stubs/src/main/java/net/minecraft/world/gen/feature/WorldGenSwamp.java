// Stand-in for Minecraft's WorldGenSwamp (net.minecraft.world.gen.feature): the vine-hung swamp oak; how it
// grows is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenSwamp extends WorldGenAbstractTree {
    public WorldGenSwamp() {
        super(false);
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
