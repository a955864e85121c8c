/*
 * All arguments pass unchanged to the PlacementGenerator constructor; nothing is added or
 * overridden.
 */
package gui;

import java.util.Random;
import net.minecraft.world.World;

public class RandomPlacementGenerator extends PlacementGenerator {

	public RandomPlacementGenerator(World world, Position pos, Random rand, int minHeight, int maxHeight, boolean forced) {
		super(world, pos, rand, minHeight, maxHeight, forced);
	}
}
