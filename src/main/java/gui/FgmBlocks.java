package gui;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Blocks that FgmMod builds its own blocks from. The custom stairs take the look, sound and
 * hardness of the planks, at metadata 1.
 */
public class FgmBlocks {
	public static final Block CUSTOM_STAIRS = Blocks.planks;
	/** The block whose tile (BlockState) keeps its button id, direction and flags in its bits (MetaBits); none is registered. */
	public static Block metaBlock;
}
