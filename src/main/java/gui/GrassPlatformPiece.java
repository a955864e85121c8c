package gui;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityMinecartContainer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;

public class GrassPlatformPiece extends EntityMinecartContainer {
	private static final String TAG = "CL_00001671";

	public GrassPlatformPiece(World world) {
		super(world);
	}

	public GrassPlatformPiece(World world, double startX, double startZ, double widthZ)
	{
		super(world, startX, startZ, widthZ);
	}

	@Override
	public void killMinecart(DamageSource frame)
	{
		super.killMinecart(frame);
		// The broken cart also drops one item of its block.
		this.func_145778_a(Item.getItemFromBlock(Blocks.grass), 1, 0.0f);
	}

	/**
	 * 27 slots, cart kind 1 and its block shown 8 high, whatever the constructor is given.
	 */
	@Override
	public int getSizeInventory()
	{
		return 27;
	}

	@Override
	public int getMinecartType()
	{
		return 1;
	}

	@Override
	public Block func_145817_o()
	{
		return Blocks.grass;
	}

	@Override
	public int getDefaultDisplayTileOffset()
	{
		return 8;
	}
}
