package fgm;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block whose tile (a PipeTile) keeps the side it faces (fgm/Pipe): the tile is made with the block,
 * found by position, and the block is dropped or removed through dropBlock.
 */
public class Component extends Block {

    public Component(Material material) {
        super(material);
    }

    @Override
    public boolean hasTileEntity(int metadata) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, int metadata) {
        return new PipeTile();
    }

    /** The block's tile at the position; null when none stands there. */
    public PipeTile getPipeTile(IBlockAccess world, int x, int y, int z) {
        TileEntity tile = world.getTileEntity(x, y, z);
        return tile instanceof PipeTile ? (PipeTile) tile : null;
    }

    /** Removes the block; with drop, its items fall where it stood first. */
    public void dropBlock(World world, int x, int y, int z, boolean drop) {
        if (drop) {
            dropBlockAsItemWithChance(world, x, y, z, world.getBlockMetadata(x, y, z), 1.0F, 0);
        }
        world.setBlockToAir(x, y, z);
    }
}
