package fgm;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * How a fgm/Pipe reads and sets the side its tile faces.
 */
public class PipeSettings {

    public ForgeDirection getFacing(PipeTile tile) {
        return tile.facing;
    }

    /** True when the tile now faces that side (UNKNOWN is no side, and is refused). */
    public boolean setFacing(PipeTile tile, ForgeDirection facing) {
        if (facing == ForgeDirection.UNKNOWN) {
            return false;
        }
        tile.facing = facing;
        tile.markDirty();
        return true;
    }
}
