// Stand-in for Minecraft's IBlockAccess (net.minecraft.world): reading blocks of a world.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {
    Block getBlock(int x, int y, int z);

    TileEntity getTileEntity(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);

    boolean isAirBlock(int x, int y, int z);

    /** The world's build height, as the game's worlds have it. */
    default int getHeight() {
        return 256;
    }
}
