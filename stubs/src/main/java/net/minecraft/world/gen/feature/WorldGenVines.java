// Stand-in for Minecraft's WorldGenVines (net.minecraft.world.gen.feature): vines hung down a column;
// how they climb is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenVines extends WorldGenerator {
    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
