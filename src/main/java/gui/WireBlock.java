package gui;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A small block set on a side that gives redstone power, whose tile (BlockState) keeps its data as
 * its DirectionalBlock lays it out (facing: the side it was set on). A left click toggles its mode;
 * a right click is handed to addCollisionBoxesToList, and what that changed is told to the neighbours.
 */
public abstract class WireBlock extends BaseBlock {
    private final DirectionalBlock data;

    protected WireBlock(Material material, DirectionalBlock data) {
        super(material);
        this.data = data;
    }

    @Override
    public TileEntity createNewTileEntity(World world, int metadata) {
        return new BlockState();
    }

    public BlockState getTileAt(IBlockAccess world, int x, int y, int z) {
        TileEntity tile = world.getTileEntity(x, y, z);
        return tile instanceof BlockState ? (BlockState) tile : null;
    }

    /** The side clicked is the side the block sits on. */
    @Override
    public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return side;
    }

    @Override
    public void onPostBlockPlaced(World world, int x, int y, int z, int meta) {
        BlockState tile = getTileAt(world, x, y, z);
        if (tile != null) {
            data.setFacing(tile, ForgeDirection.getOrientation(meta));
        }
    }

    /** Tells the block and the one it sits on that its power changed. */
    protected void addToWorld(World world, int x, int y, int z) {
        world.notifyBlocksOfNeighborChange(x, y, z, this);
        BlockState tile = getTileAt(world, x, y, z);
        if (tile != null) {
            ForgeDirection back = data.getFacing(tile).getOpposite();
            world.notifyBlocksOfNeighborChange(x + back.offsetX, y + back.offsetY, z + back.offsetZ, this);
        }
    }

    protected boolean toggleMode(BlockState tile, EntityPlayer player) {
        return false;
    }

    @Override
    public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {
        BlockState tile = getTileAt(world, x, y, z);
        if (tile != null) {
            toggleMode(tile, player);
        }
    }

    /** What a right click on the block does; a change is put in the result. */
    protected void addCollisionBoxesToList(BlockState tile, EntityPlayer player, int side, float hitX, float hitY, float hitZ, ActionResult result) {
    }

    @Override
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        BlockState tile = getTileAt(world, x, y, z);
        if (tile == null) {
            return false;
        }
        ActionResult result = new ActionResult();
        addCollisionBoxesToList(tile, player, side, hitX, hitY, hitZ, result);
        if (result.altered) {
            world.notifyBlocksOfNeighborChange(x, y, z, this);
        }
        return true;
    }

    /** The power the block gives; none by default. */
    public int getStrongPower(BlockState tile) {
        return 0;
    }

    @Override
    public int isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
        BlockState tile = getTileAt(world, x, y, z);
        return tile == null ? 0 : getStrongPower(tile);
    }

    @Override
    public int isProvidingStrongPower(IBlockAccess world, int x, int y, int z, int side) {
        return isProvidingWeakPower(world, x, y, z, side);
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
