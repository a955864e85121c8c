// Stand-in for Minecraft's BlockStairs (net.minecraft.block): stairs made of another block at a
// given metadata, of that block's material.
package net.minecraft.block;

public class BlockStairs extends Block {
    protected BlockStairs(Block block, int meta) {
        super(block.getMaterial());
        setHardness(block.blockHardness);
        opaque = false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 10;
    }
}
