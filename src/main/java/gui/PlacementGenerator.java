package gui;

import java.util.Random;
import net.minecraft.world.World;

/** A generator placed at a position of a world, between a lowest and a highest height. */
public class PlacementGenerator {
	protected final World world;
	protected final Position pos;
	protected final Random rand;
	protected final int minHeight;
	protected final int maxHeight;
	/** Whether the generator places even where its rules would refuse. */
	protected final boolean forced;

	public PlacementGenerator(World world, Position pos, Random rand, int minHeight, int maxHeight, boolean forced) {
		this.world = world;
		this.pos = pos;
		this.rand = rand;
		this.minHeight = minHeight;
		this.maxHeight = maxHeight;
		this.forced = forced;
	}
}
