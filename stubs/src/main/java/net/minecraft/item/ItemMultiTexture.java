// Stand-in for Minecraft's ItemMultiTexture (net.minecraft.item): the item form of a block whose
// variants (by metadata) have names, drawn with another block's icons.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock {
    protected final Block field_150941_b;
    protected final String[] field_150942_c;

    public ItemMultiTexture(Block block, Block iconBlock, String[] names) {
        super(block);
        field_150941_b = iconBlock;
        field_150942_c = names;
    }
}
