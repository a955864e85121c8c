// Stand-in for Minecraft's WorldGenDoublePlant (net.minecraft.world.gen.feature): a patch of two-block
// plants of the type set; how the patch spreads is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenDoublePlant extends WorldGenerator {
    private int plantType;

    /** Sets the plant type the next patches are of. */
    public void func_150548_a(int type) {
        plantType = type;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
