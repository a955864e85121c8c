package gui;

import net.minecraft.block.Block;

/**
 * The block a face is drawn or tested for, with its metadata.
 */
public class BlockContext {
    public final Block block;
    public final int metadata;

    public BlockContext(Block block, int metadata) {
        this.block = block;
        this.metadata = metadata;
    }
}
