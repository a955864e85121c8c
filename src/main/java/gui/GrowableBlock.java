/*
 * Base world generator that supplies placement checks for subclasses. canPlaceAt asks the block at
 * the position whether it is air, leaves or wood, and otherwise falls back to isValidGround, which
 * accepts air or leaf material and a fixed set of grass, dirt, log, sapling and vine blocks.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenerator;

public abstract class GrowableBlock extends WorldGenerator
{
	private static final String CLASS_ID = "CL_00000399";

	public GrowableBlock(boolean notify)
	{
		super(notify);
	}

	protected boolean isValidGround(Block iBlockState)
	{
		return
			iBlockState.getMaterial() == Material.air ||
			iBlockState.getMaterial() == Material.leaves ||
			iBlockState         == Blocks.grass ||
			iBlockState         == Blocks.dirt ||
			iBlockState         == Blocks.log ||
			iBlockState         == Blocks.log2 ||
			iBlockState         == Blocks.sapling ||
			iBlockState         == Blocks.vine;
	}

	/**
	 * Does nothing here, so subclasses may override it.
	 */
	public void updateTick(World world, Random randomGenerator, int x, int y, int z) {
	}

	protected boolean canPlaceAt(World world, int x, int y, int z)
	{
		final Block iBlockState = world.getBlock(x, y, z);
		return
			iBlockState.isAir(world, x, y, z) ||
			iBlockState.isLeaves(world, x, y, z) ||
			iBlockState.isWood(world, x, y, z) ||
			isValidGround(iBlockState);
	}
}
