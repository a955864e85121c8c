package gui;

import net.minecraft.block.Block;

/** Checks on a BlockStack before its particles are made. */
public final class BlockStackHelper {
    private BlockStackHelper() {
    }

    /** A stack without a block makes no particles: it is refused. */
    public static void validate(BlockStack stack) {
        if (stack == null || stack.getBlock() == null) {
            throw new IllegalArgumentException("no block to make particles of");
        }
    }

    public static Block getBlock(BlockStack stack) {
        return stack.getBlock();
    }
}
