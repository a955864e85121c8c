package gui;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Reads and writes a rail tile's data: bits 0-3 the direction it faces, bits 4-7 its variant. A
 * rail facing up or down stands free (a pole), attached to no wall.
 */
public class RailHelper {

    public ForgeDirection getDirection(RailTile tile) {
        return ForgeDirection.getOrientation(tile.data & 0xf);
    }

    /** True if the direction changed. */
    public boolean setDirection(RailTile tile, ForgeDirection dir) {
        int data = (tile.data & ~0xf) | dir.ordinal();
        boolean changed = data != tile.data;
        tile.data = data;
        return changed;
    }

    public int getVariant(RailTile tile) {
        return (tile.data & 0xf0) >> 4;
    }

    public void setVariant(RailTile tile, int variant) {
        tile.data = (tile.data & ~0xf0) | ((variant & 0xf) << 4);
    }

    public boolean isAttached(RailTile tile) {
        return getDirection(tile).ordinal() < 2;
    }
}
