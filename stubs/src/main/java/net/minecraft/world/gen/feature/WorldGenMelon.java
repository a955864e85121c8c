// Stand-in for Minecraft's WorldGenMelon (net.minecraft.world.gen.feature): a patch of melons; how the
// patch spreads is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenMelon extends WorldGenerator {
    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
