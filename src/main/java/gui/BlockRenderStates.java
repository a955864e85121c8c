package gui;

/** The two ways a block is drawn. */
public final class BlockRenderStates {
    public static final BlockRenderState WORLD = new BlockRenderState(false);
    public static final BlockRenderState INVENTORY = new BlockRenderState(true);

    private BlockRenderStates() {
    }
}
