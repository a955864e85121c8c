// Stand-in for Minecraft's WorldGenAbstractTree (net.minecraft.world.gen.feature): a tree feature.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    /** Whether the tree may grow into the block there: air, leaves or wood. */
    public boolean isReplaceable(World world, int x, int y, int z) {
        Block block = world.getBlock(x, y, z);
        return block.isAir(world, x, y, z) || block.isLeaves(world, x, y, z) || block.isWood(world, x, y, z);
    }
}
