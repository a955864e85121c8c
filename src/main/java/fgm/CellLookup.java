package fgm;

import gui.BlockState;
import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Finds the cell of a block at a position. */
public final class CellLookup {
    private CellLookup() {
    }

    /** The BlockState there if the block there is the one given, else null. */
    public static BlockState lookup(Block block, World world, int x, int y, int z) {
        if (world.getBlock(x, y, z) != block) {
            return null;
        }
        TileEntity tile = world.getTileEntity(x, y, z);
        return tile instanceof BlockState ? (BlockState) tile : null;
    }
}
