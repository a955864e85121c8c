package fgm;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;
import gui.BlockState;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/** A block whose cells (BlockState) face a direction and join their neighbours on some sides. */
public interface Orientable {

    ForgeDirection getFacing(BlockState cell);

    boolean setFacing(BlockState cell, ForgeDirection dir);

    /** The facing bits of the cell's metadata. */
    int getFacingBits(BlockState cell);

    /** The sides on which the cell joins a neighbour of the same block. */
    ForgeDirection[] getConnectionSides(BlockState cell);

    /** The cells of the block joined to the start cell through their connection sides, the start included. */
    default Set<BlockState> getConnectedSet(BlockState start, Block block) {
        Set<BlockState> found = new LinkedHashSet<>();
        Deque<BlockState> open = new ArrayDeque<>();
        found.add(start);
        open.add(start);
        while (!open.isEmpty()) {
            BlockState cell = open.poll();
            World world = cell.getWorldObj();
            for (ForgeDirection side : getConnectionSides(cell)) {
                BlockState next = CellLookup.lookup(block, world, cell.xCoord + side.offsetX, cell.yCoord + side.offsetY, cell.zCoord + side.offsetZ);
                if (next != null && found.add(next)) {
                    open.add(next);
                }
            }
        }
        return found;
    }
}
