/*
 * Implements a wire block whose output depends on two bits in its BlockState: a mode bit the
 * player flips and a side bit used as a pulse. toggleMode flips the mode and reports the new
 * polarity. addCollisionBoxesToList sets the side bit and schedules a tick, and updateTick clears
 * it. getStrongPower combines both bits, so each pulse inverts the output.
 */
package gui;

import java.util.Random;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class PolarityWireBlock extends WireBlock {
	/**
	 * Shared by every instance of this block; it reads and writes the mode bit, side bit and
	 * facing held in each BlockState.
	 */
	private static DirectionalBlock INSTANCE = new DirectionalBlock();

	public PolarityWireBlock(Material material) {
		super(material, INSTANCE);
	}

	@Override
	protected boolean toggleMode(BlockState tile, EntityPlayer player) {
		int mode = INSTANCE.getPowerBit(tile);
		// Any mode other than 0 becomes 0.
		int newMode = mode == 0 ? 1 : 0;
		INSTANCE.setPowerBit(tile, newMode);
		addToWorld(
				tile.getWorld(),
				tile.xCoord,
				tile.yCoord,
				tile.zCoord);
		if (newMode == 0) Callback.sendMessage("message.polarity_pos.name", player);
		else Callback.sendMessage("message.polarity_neg.name", player);
		return true;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		return null;
	}

	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z)
	{
		BlockState tile = getTileAt(world, x, y, z);
		// Depth is 0.0625 while the side bit is set and 0.125 otherwise, oriented by the facing.
		if (tile != null)
			setBlockBounds(0.3125F, 0.375F, 0.0F, 0.6875F, 0.625F, isPowered(tile) ? 0.0625F : 0.125F, INSTANCE.getFacing(tile));
	}

	@Override
	protected void addCollisionBoxesToList(BlockState tile, EntityPlayer player, int side, float hitX, float hitY, float hitZ, ActionResult entity)
	{
		// Skipped while the side bit is already set, so a pulse in progress is not restarted.
		if (!isPowered(tile))
		{
			World world = tile.getWorld();
			INSTANCE.getFacing(tile);
			INSTANCE.setSideBit(tile, 1, true);
			addToWorld(world, tile.xCoord, tile.yCoord, tile.zCoord);
			// The scheduled updateTick clears the side bit, which ends the pulse after tickRate.
			world.scheduleBlockUpdate(
					tile.xCoord, tile.yCoord, tile.zCoord,
					this, tickRate(world));
			entity.recheck();
		}
	}

	@Override
	public void breakBlock(World world, int x, int y, int z, Block block, int meta)
	{
		BlockState tile = getTileAt((IBlockAccess) world, x, y, z);
		if (tile != null && isPowered(tile))
			addToWorld(world, x, y, z);

		super.breakBlock(world, x, y, z, block, meta);
	}

	private boolean isPowered(BlockState tile)
	{
		return INSTANCE.getSideBit(tile) == 1;
	}

	@Override
	public int getStrongPower(BlockState tile)
	{
		int mode = INSTANCE.getPowerBit(tile);
		// Mode 0 gives 15 only while the side bit is set, and mode 1 gives 15 only while it is
		// clear.
		return isPowered(tile)
				? mode == 0 ? 0xf : 0
				: mode == 1 ? 0xf : 0;
	}

	@Override
	public boolean canProvidePower(){
		return true;
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		// State is only changed on the server side.
		if (!world.isRemote) {
			BlockState tile = getTileAt(world, x, y, z);
			if (tile != null) {
				INSTANCE.setSideBit(tile, 0, true);
				addToWorld(world, x, y, z);
			}
		}
	}

	@Override
	public int getRenderType() {
		return ModRenderers.RENDER_TYPE;
	}
}
