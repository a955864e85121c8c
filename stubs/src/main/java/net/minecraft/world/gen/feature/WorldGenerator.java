// Stand-in for Minecraft's WorldGenerator (net.minecraft.world.gen.feature): a feature placed into a world.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        doBlockNotify = notify;
    }

    public abstract boolean generate(World world, Random random, int x, int y, int z);

    /** Sets a block, telling the neighbours and clients when the generator was made to notify. */
    protected void setBlockAndNotifyAdequately(World world, int x, int y, int z, Block block, int meta) {
        world.setBlock(x, y, z, block, meta, doBlockNotify ? 3 : 2);
    }

}
