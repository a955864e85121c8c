package gui;

import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class DisplayListEntry
	extends GenLayer {

	private static final String classId = "CL_00000564";

	/** What the client ticks (gui/ClientTickHandler reads it under this name). */
	private static final ClientTickables TICKABLES = new ClientTickables();

	public static ClientTickables getProxies() {
		return TICKABLES;
	}
	
	public DisplayListEntry(long seed, GenLayer parent) {
		super(seed);

		this.parent = parent;
	}

	/**
	 * A cell whose value and four direct neighbours are all 0 becomes 1
	 * with a one-in-two chance; every other cell keeps its value.
	 */
	@Override
	public int[] getInts(int x, int y, 
			int width, int height) {
		int x1 = x - 1;
		int y1 = y - 1;
		// Parent window is one cell wider on each side so every output cell has four neighbours;
		// width 3, height 2 needs 5 x 4 = 20 values.
		int width2 = width + 2;
		int[] parentValues = parent.getInts(x1, y1, 
				width2, height + 2);
		int[] result = IntCache.getIntCache(width * height);

		for (int row = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				int up = parentValues[col + 1 + (row + 1 - 1) * (width + 2)];
				int right = parentValues[col + 1 + 1 + (row + 1) * (width + 2)];
				int left = parentValues[col + 1 - 1 + (row + 1) * (width + 2)];
				int down = parentValues[col + 1 + (row + 1 + 1) * (width + 2)];

				// Output cell (col,row) sits at parent (col+1,row+1); with width 3, cell (0,0) is
				// parent index 1 + 1 * 5 = 6.
				int center = parentValues[col + 1 + (row + 1) * width2];
				result[col + row * width] = center;

				// Seeding from world coordinates gives each cell the same draw whatever window
				// requests it.
				initChunkSeed((long)(col + x), (long)(row + y));

				if (
						center == 0
						&& up == 0 && right == 0 && left == 0 && down == 0
						&& nextInt(2) == 0
				) {
					result[col + row * width] = 1;
				}
			}
		}

		return result;
	}
}
