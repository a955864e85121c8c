package gui;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A rail block set against a wall, whose tile (RailTile) keeps the direction it faces and its
 * variant through a RailHelper. A click cycles the variant forward, a click while sneaking back.
 */
public abstract class BaseRailBlock extends BaseBlock {
    private final RailHelper helper;

    protected BaseRailBlock(Material material, RailHelper helper) {
        super(material);
        this.helper = helper;
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata) {
        return new RailTile();
    }

    public RailTile getRailTile(IBlockAccess access, int x, int y, int z) {
        TileEntity tile = access.getTileEntity(x, y, z);
        return tile instanceof RailTile ? (RailTile) tile : null;
    }

    protected boolean cycleForward(RailTile tile, EntityPlayer player) {
        return false;
    }

    protected boolean cycleBackward(RailTile tile, EntityPlayer player) {
        return false;
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        RailTile tile = getRailTile(world, x, y, z);
        if (tile == null) {
            return false;
        }
        boolean changed = player.isSneaking() ? cycleBackward(tile, player) : cycleForward(tile, player);
        if (changed) {
            world.markBlockForUpdate(x, y, z);
        }
        return changed;
    }

    /** The direction a rail placed by the entity faces: towards the entity. */
    protected ForgeDirection getConnectionDirection(World world, int x, int y, int z, EntityLivingBase carriage) {
        return OrientationUtils.getFacing(carriage).getOpposite();
    }

    @Override
    public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        RailTile tile = getRailTile(world, x, y, z);
        if (tile != null) {
            helper.setDirection(tile, getConnectionDirection(world, x, y, z, entity));
        }
    }

    /** A rail whose wall (the block behind it) is gone drops. */
    @Override
    public void onNeighborBlockChange(World world, int x, int y, int z, Block block) {
        RailTile tile = getRailTile(world, x, y, z);
        if (tile == null) {
            return;
        }
        ForgeDirection back = helper.getDirection(tile).getOpposite();
        if (world.isAirBlock(x + back.offsetX, y + back.offsetY, z + back.offsetZ)) {
            dropBlockAsItemWithChance(world, x, y, z, 0, 1.0F, 0);
            world.setBlockToAir(x, y, z);
        }
    }

    /** The directions a rail may be turned to. */
    protected ForgeDirection[] getOrientations() {
        return ForgeDirection.VALID_DIRECTIONS;
    }

    /** Turns the rail's direction about the axis. */
    @Override
    public boolean rotateBlock(World world, int x, int y, int z, ForgeDirection axis) {
        RailTile tile = getRailTile(world, x, y, z);
        return tile != null && helper.setDirection(tile, helper.getDirection(tile).getRotation(axis));
    }
}
