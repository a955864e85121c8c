// Stand-in for Forge's net.minecraftforge.common.util.BlockSnapshot: the block and metadata at a place
// before a change, which restore puts back.
package net.minecraftforge.common.util;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class BlockSnapshot {
    public final World world;
    public final int x, y, z;
    public final Block replacedBlock;
    public final int meta;

    public BlockSnapshot(World world, int x, int y, int z, Block block, int meta) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.replacedBlock = block;
        this.meta = meta;
    }

    public static BlockSnapshot getBlockSnapshot(World world, int x, int y, int z) {
        return new BlockSnapshot(world, x, y, z, world.getBlock(x, y, z), world.getBlockMetadata(x, y, z));
    }

    /** Puts the recorded block back when the place changed (always when forced), telling the neighbours if asked. */
    public boolean restore(boolean force, boolean notifyNeighbors) {
        if (!force && world.getBlock(x, y, z) == replacedBlock && world.getBlockMetadata(x, y, z) == meta) return false;
        return world.setBlock(x, y, z, replacedBlock, meta, notifyNeighbors ? 3 : 2);
    }
}
