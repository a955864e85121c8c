package gui;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;

/**
 * A chest-shaped block that holds its stacks in a tile entity (gui/AuctionChest): a box a
 * sixteenth smaller than the block on each side and an eighth lower, neither opaque nor drawn as a
 * plain cube, as the host's chest is.
 */
public abstract class AbstractAuctionChest extends BlockContainer {

    protected AbstractAuctionChest(Material material) {
        super(material);
        setHardness(2.5F);
        setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }
}
