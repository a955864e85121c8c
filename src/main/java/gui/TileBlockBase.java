package gui;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block of the project that holds a tile (gui.AbstractNeighborBlock): made like another block
 * (of its material), told of its neighbours' changes only when it asks, and able to mark its tile
 * changed.
 */
public abstract class TileBlockBase extends BaseBlock {
    protected TileBlockBase(Block like) {
        super(like.getMaterial());
    }

    /** Whether the block wants its neighbours' changes. */
    public boolean isNeighborUpdateEnabled() {
        return false;
    }

    /** Marks the tile at x, y, z changed, so that it is saved. */
    public void markBlockDirty(World world, int x, int y, int z) {
        TileEntity tile = world.getTileEntity(x, y, z);
        if (tile != null) {
            tile.markDirty();
        }
    }
}
