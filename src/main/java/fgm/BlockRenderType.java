package fgm;

import gui.BlockState;

/**
 * The fence's look as its tile's packed data holds it: the render type (bits 0-2, the rail style
 * and height FenceRenderer draws) and the model (bit 3: 0 a post, 1 a rail). A block with no tile
 * reads as 0.
 */
public final class BlockRenderType {
    private BlockRenderType() {
    }

    public static int getRenderType(BlockState tile) {
        return tile == null ? 0 : tile.getMetadata() & 7;
    }

    public static int getModelType(BlockState tile) {
        return tile == null ? 0 : (tile.getMetadata() >> 3) & 1;
    }
}
