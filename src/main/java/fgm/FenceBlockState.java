package fgm;

import gui.BlockState;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A fence block that FenceRenderer draws: its look is kept in its tile (BlockState, read through
 * BlockRenderType), and it joins the same fence and the full solid blocks beside, above and below.
 */
public class FenceBlockState extends Block {
    /** The render type FenceRenderer is registered under; -1 until then. */
    public int renderId = -1;

    public FenceBlockState(Material material) {
        super(material);
    }

    /**
     * Whether the fence joins the block at (x, y, z), which it sees from the side given (the side
     * of that block facing the fence).
     */
    public boolean canConnectTo(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        Block block = world.getBlock(x, y, z);
        return block == this || block.isSideSolid(world, x, y, z, side);
    }

    @Override
    public int getRenderType() {
        return renderId;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new BlockState();
    }
}
