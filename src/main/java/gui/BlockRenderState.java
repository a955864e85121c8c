package gui;

/**
 * How a block is drawn: in the world (faces against an opaque neighbour are left out) or as an
 * inventory item (every face, centred on the origin). BlockRenderStates holds the two.
 */
public class BlockRenderState {
    public final boolean inventory;

    public BlockRenderState(boolean inventory) {
        this.inventory = inventory;
    }
}
