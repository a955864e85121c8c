/*
 * Produces a biome grid that copies each cell from the parent layer, except that a zero cell whose
 * four orthogonal neighbours are also zero becomes the deep ocean biome ID. getInts asks the
 * parent for an area one cell wider on every side, so cells on the edge of the output still have
 * all four neighbours, then checks a plus-shaped group of five parent cells for each output cell.
 */
package gui;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

public class CaveSmoothLayer
extends GenLayer {
   private static final String __OBFID = "CL_00000546";

   public CaveSmoothLayer(long seed, GenLayer parent) {
      super(seed);
      this.parent = parent;
   }

   @Override
   public int[] getInts(int areaX, int areaY, int areaWidth, int areaHeight) {
      // Widening by one on each side means a 4x4 request reads a 6x6 parent area starting at
      // (areaX-1, areaY-1).
      int parentX = areaX - 1;
      int parentY = areaY - 1;
      int parentWidth = areaWidth + 2;
      int parentHeight = areaHeight + 2;
      int[] parentValues = this.parent.getInts(parentX, parentY, parentWidth, parentHeight);
      int[] result = IntCache.getIntCache(areaWidth * areaHeight);

      for(int row = 0; row < areaHeight; ++row) {
         for(int col = 0; col < areaWidth; ++col) {
            // Output cell (col,row) sits at parent index (col+1)+(row+1)*(areaWidth+2); north and
            // south move one padded row, east and west one column, e.g. col=0,row=0,areaWidth=4
            // gives center 7, north 1, south 13, west 6, east 8.
            int north = parentValues[col + 1 + (row + 1 - 1) * (areaWidth + 2)];
            int east = parentValues[col + 1 + 1 + (row + 1) * (areaWidth + 2)];
            int west = parentValues[col + 1 - 1 + (row + 1) * (areaWidth + 2)];
            int south = parentValues[col + 1 + (row + 1 + 1) * (areaWidth + 2)];
            int center = parentValues[col + 1 + (row + 1) * parentWidth];
            // Counts zero neighbours from 0 to 4, so the later test "> 3" passes only when all
            // four are zero.
            int zeroNeighbours = 0;
            if (north == 0) {
               ++zeroNeighbours;
            }

            if (east == 0) {
               ++zeroNeighbours;
            }

            if (west == 0) {
               ++zeroNeighbours;
            }

            if (south == 0) {
               ++zeroNeighbours;
            }

            // A zero cell whose four neighbours are all zero becomes the enclosed biome.
            if (center == 0 && zeroNeighbours > 3) {
               result[col + row * areaWidth] = BiomeGenBase.deepOcean.biomeID;
            } else {
               result[col + row * areaWidth] = center;
            }
         }
      }

      return result;
   }
}
