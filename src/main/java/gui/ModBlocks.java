package gui;

import net.minecraft.block.Block;

/** The mod's blocks that its renderers name. */
public final class ModBlocks {
    public static final Block pedestal = new PedestalBlock();

    private ModBlocks() {
    }
}
