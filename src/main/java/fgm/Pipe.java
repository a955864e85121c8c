/*
 * Implements a block that hangs on one side of a neighbouring block, records that side as its
 * facing in a tile through PipeSettings, and breaks off when the supporting side stops being
 * solid. On placement the clicked side is saved as metadata, then read back by determineFacing and
 * written to the tile. Redstone output comes from getLevel on the tile, weak on every side and
 * strong only on the facing side, and neighbour updates go to the supporting block. Rotation turns
 * the stored facing, about the axes from getValidTypes only.
 */
package fgm;

import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class Pipe extends Component {

    /**
     * Every facing read and write goes through this object, which is used without a null check
     * wherever a tile exists.
     */
    private PipeSettings settings = null;

    public Pipe(Material material, PipeSettings settings) {
        super(material);
        this.settings = settings;
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World blockView, int x, int y, int z) {
        // Bounds are set for this position before the superclass builds the collision box, so the
        // box matches the current state.
        this.setBlockBoundsBasedOnState((IBlockAccess) blockView, x, y, z);
        return super.getCollisionBoundingBoxFromPool(blockView, x, y, z);
    }

    @Override
    public boolean canPlaceBlockOnSide(World blockView, int x, int y, int z, int side) {
        // canConnectSide returns true here, so subclasses decide which sides may be refused.
        if (!this.canConnectSide(side)) {
            return false;
        } else {
            // Example: side 1 is UP with offset (0,1,0), so the block at y-1 must have a solid UP
            // face.
            ForgeDirection orientation = ForgeDirection.getOrientation(side);
            // The neighbor checked is one step against the side's offset, and its solid side
            // decides whether the block may hold on it.
            return blockView.getBlock(x - orientation.offsetX, y - orientation.offsetY, z - orientation.offsetZ).isSideSolid((IBlockAccess) blockView, x - orientation.offsetX, y - orientation.offsetY, z - orientation.offsetZ, orientation);
        }
    }

    @Override
    public int onBlockPlaced(World blockView, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // The clicked side index becomes the metadata that determineFacing later turns back into a
        // direction.
        return side;
    }

    @Override
    public void onBlockPlacedBy(World blockView, int x, int y, int z, EntityLivingBase boxes, ItemStack rotatable) {
        super.onBlockPlacedBy(blockView, x, y, z, boxes, rotatable);
        if (!this.isDisabled()) {
            PipeTile tile = this.getPipeTile(blockView, x, y, z);
            if (tile != null) {
                // The facing is stored when the block is placed, unless isDisabled returns
                // true.
                ForgeDirection facing = this.determineFacing(blockView, x, y, z, boxes);
                this.settings.setFacing(tile, facing);
            }
        }

    }

    /**
     * By default only the side stored as metadata is used. The placer is ignored here but is
     * passed so overrides can use it.
     */
    protected ForgeDirection determineFacing(World blockView, int x, int y, int z, EntityLivingBase boxes) {
        // Example: metadata 1 gives UP, the facing of a block placed on the top of another.
        return ForgeDirection.getOrientation(blockView.getBlockMetadata(x, y, z));
    }

    protected boolean isDisabled() {
        return false;
    }

    @Override
    public void onPostBlockPlaced(World blockView, int x, int y, int z, int neighbor) {
        // Nearby blocks are told of the new block right after it is placed.
        blockView.notifyBlocksOfNeighborChange(x, y, z, this);
    }

    @Override
    public int tickRate(World blockView) {
        // The tick rate is 20 game ticks.
        return 20;
    }

    @Override
    public void onNeighborBlockChange(World blockView, int x, int y, int z, Block block) {
        super.onNeighborBlockChange(blockView, x, y, z, block);
        // The support check and drop happen only on the server side.
        if (!blockView.isRemote) {
            PipeTile tile = this.getPipeTile(blockView, x, y, z);
            // A pipe that cannot connect on its facing side is dropped
            if (tile != null && !this.canPlaceBlockOnSide(blockView, x, y, z, this.settings.getFacing(tile).ordinal()) && !this.isLockedOut()) {
                this.dropBlock(blockView, x, y, z, true);
            }
        }

    }

    // Notifies this position and the block behind the facing side, or every side when no tile is present
    public void notifyNeighbors(World blockView, int x, int y, int z) {
        blockView.notifyBlockChange(x, y, z, this);
        // Beyond this position, neighbours are notified only when the block can provide power.
        if (this.canProvidePower()) {
            PipeTile tile = this.getPipeTile(blockView, x, y, z);
            if (tile != null) {
                ForgeDirection facing = this.settings.getFacing(tile);
                // This is the supporting block, the one that receives strong power on the facing
                // side.
                blockView.notifyBlocksOfNeighborChange(x - facing.offsetX, y - facing.offsetY, z - facing.offsetZ, this);
            } else {
                for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
                    blockView.notifyBlocksOfNeighborChange(x - direction.offsetX, y - direction.offsetY, z - direction.offsetZ, this);
                }
            }
        }

    }

    @Override
    public int isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        // The result is the larger of the superclass level and the tile level, e.g. 0 and 15 give
        // 15, on any side.
        int level = super.isProvidingWeakPower(world, x, y, z, side);
        if (this.canProvidePower()) {
            PipeTile tile = this.getPipeTile(world, x, y, z);
            if (tile != null) {
                int tileLevel = this.getLevel(tile);
                if (tileLevel > level) {
                    level = tileLevel;
                }
            }
        }

        return level;
    }

    @Override
    public int isProvidingStrongPower(IBlockAccess world, int x, int y, int z, int side) {
        int level = super.isProvidingStrongPower(world, x, y, z, side);
        if (this.canProvidePower()) {
            PipeTile tile = this.getPipeTile(world, x, y, z);
            // Strong power is added only when the queried side equals the facing ordinal.
            if (tile != null && side == this.settings.getFacing(tile).ordinal()) {
                int tileLevel = this.getLevel(tile);
                if (tileLevel > level) {
                    level = tileLevel;
                }
            }
        }

        return level;
    }

    @Override
    public void breakBlock(World blockView, int x, int y, int z, Block block, int meta) {
        if (this.canProvidePower()) {
            // Notification runs before the superclass break handling, while the tile can still be
            // looked up; with no tile, all six neighbours are told.
            this.notifyNeighbors(blockView, x, y, z);
        }

        super.breakBlock(blockView, x, y, z, block, meta);
    }

    public int getLevel(PipeTile tile) {
        // A level of 0 never raises the superclass level, so power depends on overriding this.
        return 0;
    }

    public boolean canConnectSide(int side) {
        return true;
    }

    public boolean isLockedOut() {
        return false;
    }

    @Override
    public boolean rotateBlock(World blockView, int x, int y, int z, ForgeDirection axis) {
        ForgeDirection[] validTypes = this.getValidTypes();
        // Only an axis listed in getValidTypes turns the facing; other axes and missing tiles
        // return false, otherwise setFacing's result is returned.
        if (Arrays.asList(validTypes).contains(axis)) {
            PipeTile tile = this.getPipeTile(blockView, x, y, z);
            if (tile != null) {
                ForgeDirection facing = this.settings.getFacing(tile);
                return this.settings.setFacing(tile, facing.getRotation(axis));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    protected ForgeDirection[] getValidTypes() {
        // A new array is built on each call, and only rotations about the vertical axis are
        // allowed by default.
        return new ForgeDirection[]{ForgeDirection.DOWN, ForgeDirection.UP};
    }
}
