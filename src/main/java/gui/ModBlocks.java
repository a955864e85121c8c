package gui;

import net.minecraft.block.Block;

/** The mod's blocks that its renderers name. */
public final class ModBlocks {
    public static final Block pedestal = new PedestalBlock();
    public static final Block coinBlock = new CoinBlock();
    public static final Block fortress = new FortressBlock();
    /** The block whose cells face a way and join up and down (fgm/OrientedBlock). */
    public static final Block orientedBlock = fgm.OrientedBlock.INSTANCE;

    private ModBlocks() {
    }
}
