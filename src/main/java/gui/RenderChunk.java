package gui;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A chunk as ChunkRenderer reads it from its world: block ids, light and which faces show. */
public class RenderChunk {

    public int getBlockId(World world, int x, int y, int z) {
        return Block.getIdFromBlock(world.getBlock(x, y, z));
    }

    /** The packed sky and block light at (x, y, z), as the tessellator takes it. */
    public int getLight(World world, int x, int y, int z) {
        return world.getLightBrightnessForSkyBlocks(x, y, z, 0);
    }

    /** Whether a face shows towards the block at (x, y, z): it does unless that block is opaque. */
    public boolean isVisible(World world, int x, int y, int z, int face) {
        return !world.getBlock(x, y, z).isOpaqueCube();
    }
}
