package gui;

import net.minecraft.block.Block;

/** A block with its metadata (the block whose particles EffectSpawner makes). */
public class BlockStack {
    private final Block block;
    private final int meta;

    public BlockStack(Block block, int meta) {
        this.block = block;
        this.meta = meta;
    }

    public Block getBlock() {
        return block;
    }

    public int getMeta() {
        return meta;
    }
}
