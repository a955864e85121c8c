package gui;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item form of DecorMod's custom fluid block.
 */
public class FluidItemBlock extends ItemBlock {

    public FluidItemBlock(Block block) {
        super(block);
    }
}
