/*
 * Builds an edge map from a parent layer. It reads the parent's area padded by one cell on every
 * side and reduces each value with cellValue. It then compares every cell with its four orthogonal
 * neighbours, writing into a buffer taken from IntCache.
 */
package gui;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

// Marks cells whose four neighbours all share the centre's value with -1, all others with a fixed id
public class CellularGridGenerator extends GenLayer
{
    private static final String CL_NAME = "CL_00000566";

    public CellularGridGenerator(long seed, GenLayer parent)
    {
        super(seed);
        this.parent = parent;
    }
    
    @Override
    public int[] getInts(int x, int z, int width, int depth)
    {
        // Shifting the origin back by one and widening by two gives every output cell, including
        // those on the border, a full set of neighbours in source.
        int parentX = x - 1;
        int parentZ = z - 1;
        int parentWidth = width + 2;
        
        // The source is row-major with parentWidth columns, so a padded column dx+ox in row dz+oz
        // sits at dx+ox+(dz+oz)*parentWidth.
        int[] source = parent.getInts(parentX, parentZ, parentWidth, depth + 2);
        int[] result = IntCache.getIntCache(width * depth);
        
        for(int dz = 0; dz < depth; dz++) for(int dx = 0; dx < width; dx++)
        {
            // Offset (1,1) is the centre, so with width 4 (parentWidth 6) output cell (0,0) has
            // its centre at source index 7.
            int north = cellValue(source[dx + 0 + (dz + 1) * parentWidth]);
            int south = cellValue(source[dx + 2 + (dz + 1) * parentWidth]);
            int west  = cellValue(source[dx + 1 + (dz + 0) * parentWidth]);
            int east  = cellValue(source[dx + 1 + (dz + 2) * parentWidth]);
            int centre= cellValue(source[dx + 1 + (dz + 1) * parentWidth]);
            
            if(centre == north && centre == west && centre == south && centre == east)
            {
                result[dx + dz * width] = -1;
            }
            else
            {
                result[dx + dz * width] = BiomeGenBase.river.biomeID;
            }
        }
        
        return result;
    }
    
    // Convert values over 1 to 2 or 3
    private int cellValue(int value)
    {
        // Values 2 and up collapse by parity, so 5 becomes 3 and 6 becomes 2, while 0, 1 and
        // negatives pass through unchanged.
        return value >= 2 ? (2 + (value & 1)) : value;
    }
    
}
