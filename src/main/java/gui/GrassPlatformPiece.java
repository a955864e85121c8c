package gui;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.init.Blocks;

public class GrassPlatformPiece extends DisplayEntity {
	private static final String TAG = "CL_00001671";

	public GrassPlatformPiece(World world) {
		super(world);
	}

	public GrassPlatformPiece(World world, double startX, double startZ, double widthZ)
	{
		super(world, startX, startZ, widthZ);
	}

	@Override
	public void update(Frame frame)
	{
		super.update(frame);
		// Runs after super.update, so any block set there is replaced by default grass on every
		// update.
		this.setBlock(BlockStates.getDefaultState(Blocks.grass), 1, 0.0f);
	}

	/**
	 * Dimensions are fixed at 27 by 1 by 8, whatever the constructor is given.
	 */
	@Override
	public int getSizeX()
	{
		return 27;
	}

	@Override
	public int getSizeY()
	{
		return 1;
	}

	@Override
	public Material getItem()
	{
		return Blocks.grass;
	}

	@Override
	public int getSizeZ()
	{
		return 8;
	}
}
