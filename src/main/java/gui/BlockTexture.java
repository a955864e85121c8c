package gui;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** The texture a block part is drawn with: the icons of a block, side by side. */
public class BlockTexture {
    private final Block block;

    public BlockTexture(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** The icon of that side (0 down ... 5 east); null without a block. */
    public IIcon getIcon(int side, int metadata) {
        return block == null ? null : block.getIcon(side, metadata);
    }
}
