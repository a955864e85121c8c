package gui;

import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

class ClearanceNudger extends Placement {
    private final Placement defaultPlacement = new Placement();
    private static final String CLASS_ID = "CL_00001399";

    @Override
    public Bounds place(Tile tile, Bounds bounds) {
        Context context = (Context)bounds.getWorld();
        int x = tile.getX();
        int y = tile.getY();
        int z = tile.getZ();
        EnumFacing facing = FacingDecoder.of(tile.getFacing());
        // Tests the cell one step ahead along the facing, not the tile's own cell.
        if (context.canPlaceAt(tile.getPos(),
                          x + facing.getFrontOffsetX(),
                          y + facing.getFrontOffsetY(),
                          z
                          + facing.getFrontOffsetZ())) {
            // A free cell gives a one-high AIR result, bypassing the default placement.
            bounds.setPlacedState(Blocks.air);
            bounds.height = 1;
            return bounds;
        } else {
            return this.defaultPlacement.dispatch(tile, bounds);
        }
    }
}
