/*
 * Biome layer that reads its parent over the requested area grown by one cell on every side and,
 * on a one-in-57 roll, turns plains into the plains id plus 128. Each other value is copied
 * through unchanged.
 */
package gui;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class BiomeMutateLayer extends GenLayer {
  private static final String __OBFID = "CL_00000562";

  public BiomeMutateLayer(long seed, GenLayer parentLayer) {
    super(seed);
    this.parent = parentLayer;
  }

  @Override
  public int[] getInts(int areaX, int areaY, int areaWidth, int areaHeight) {
    // The parent area has stride areaWidth + 2, so cell (col, row) sits at (col + 1, row + 1); for
    // width 4, cell (0, 0) reads index 1 + 1 * 6 = 7.
    int[] parentValues = this.parent.getInts(areaX - 1, areaY - 1, areaWidth + 2, areaHeight + 2);
    int[] values = IntCache.getIntCache(areaWidth * areaHeight);

    for (int row = 0; row < areaHeight; ++row) {
      for (int col = 0; col < areaWidth; ++col) {
        // Seeding from world coordinates ties each cell's roll to its position, not to the area
        // requested.
        this.initChunkSeed((long) (col + areaX), (long) (row + areaY));
        int parentValue = parentValues[col + 1 + (row + 1) * (areaWidth + 2)];

        // About one in 57 cells of the base biome is swapped for its variant (id + 128)
        if (this.nextInt(57) == 0) {
          if (parentValue == BiomeGenBase.plains.biomeID) {
            values[col + row * areaWidth] = BiomeGenBase.plains.biomeID + 128;
          } else {
            values[col + row * areaWidth] = parentValue;
          }
        } else {
          values[col + row * areaWidth] = parentValue;
        }
      }
    }

    return values;
  }
}
