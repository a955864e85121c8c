// Stand-in for Minecraft's Chunk (net.minecraft.world.chunk): a 16x16 column of a world, reading
// through to the world's blocks.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Chunk {
    public final World worldObj;
    public final int xPosition, zPosition;

    public Chunk(World world, int x, int z) {
        worldObj = world;
        xPosition = x;
        zPosition = z;
    }

    public Block getBlock(int x, int y, int z) {
        return worldObj.getBlock(xPosition * 16 + x, y, zPosition * 16 + z);
    }

    public int getBlockMetadata(int x, int y, int z) {
        return worldObj.getBlockMetadata(xPosition * 16 + x, y, zPosition * 16 + z);
    }

}
