/*
 * Scatters pumpkins on grass around a given point by making 64 random placement tries near it.
 */
package gui;

import java.util.Random;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

// Id: CL_00000424
public class ScatterGenerator extends WorldGenerator {
    private static final String __OBFID = "CL_00000424";

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        for (int attempt = 0; attempt < 64; ++attempt) {
            // Subtracting two draws of nextInt(8) gives offsets from -7 to 7, weighted towards
            // zero; the vertical offset likewise spans -3 to 3.
            int posX = x + random.nextInt(8) - random.nextInt(8);
            int posY = y + random.nextInt(4) - random.nextInt(4);
            int posZ = z + random.nextInt(8) - random.nextInt(8);

            // A try is kept only where a pumpkin may stand and the block directly beneath is
            // grass; other tries are skipped.
            if (Blocks.pumpkin.canPlaceBlockAt(world, posX, posY, posZ) && world.getBlock(posX, posY - 1, posZ) == Blocks.grass) {
                world.setBlock(posX, posY, posZ, Blocks.pumpkin, 0, 2);
            }
        }

        // Returns true whether or not any pumpkin was placed.
        return true;
    }
}
