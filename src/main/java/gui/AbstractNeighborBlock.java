/*
 * Base for tile-entity blocks whose redstone output is read from their BaseTileEntity; it also
 * lets subclasses alert the block's own cell and its six neighbors of a change.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class AbstractNeighborBlock
        extends TileBlockBase {
    protected AbstractNeighborBlock(Block blockStack) {
        super(blockStack);
    }

    @Override
    public boolean isNeighborUpdateEnabled() {
        return true;
    }

    @Override
    public int isProvidingWeakPower(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // Weak power defers to strong power, so both report the same tile entity output.
        return this.isProvidingStrongPower(blockAccess, x, y, z, side);
    }

    @Override
    public int isProvidingStrongPower(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // A missing tile entity gives 0; any other tile entity here must be a BaseTileEntity for
        // the cast to work.
        BaseTileEntity tileEntity = (BaseTileEntity)blockAccess.getTileEntity(x, y, z);
        return tileEntity != null ? tileEntity.getPowerOutput() : 0;
    }

    public void notifyNeighbors(World chunkVisitor, int x, int y, int z) {
        // The block's own cell is notified first, then the neighbors in -y, +y, -x, +x, -z, +z
        // order.
        chunkVisitor.notifyBlocksOfNeighborChange(x, y, z, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x, y - 1, z, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x, y + 1, z, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x - 1, y, z, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x + 1, y, z, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x, y, z - 1, this);
        chunkVisitor.notifyBlocksOfNeighborChange(x, y, z + 1, this);
    }
}
