/*
 * Replaces dirt and grass with a configured block in a disc five layers deep, centred on a
 * position that must hold a water-material block. The constructor fixes the block and the size
 * limit, and each generate call picks a new radius from the supplied Random.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.init.Blocks;

public class DecorGenerator
        extends WorldGenerator {

    private Block block;
    private int size;
    private static final String CLASS_ID = "CL_00000431";

    public DecorGenerator(Block block, int size) {
        this.block = block;
        this.size = size;
    }

    @Override
    public boolean generate(World world, Random random, int xCoord, int yCoord, int zCoord) {
        // A start position that is not water returns false with nothing changed.
        if (world.getBlock(xCoord, yCoord, zCoord).getMaterial() != Material.water) {
            return false;
        }
        // The radius falls in 2 to size-1: for size 5, nextInt(3) yields 0 to 2, so the radius is
        // 2 to 4. Random.nextInt throws for a size of 2 or less.
        int radius = random.nextInt(size - 2) + 2;
        int halfHeight = 2;

        // Replace matching blocks inside a disc of that radius around the position
        for (int x = xCoord - radius; x <= xCoord + radius; x++) {
            for (int z = zCoord - radius; z <= zCoord + radius; z++) {
                int xnorm = x - xCoord;
                int znorm = z - zCoord;

                // With radius 2, offset (1,1) passes because 2 ≤ 4, while (2,1) fails because 5 >
                // 4.
                if (xnorm * xnorm + znorm * znorm <= radius * radius) {
                    // With halfHeight fixed at 2, five layers are scanned, yCoord-2 through yCoord+2.
                    for (int y = yCoord - halfHeight; y <= yCoord + halfHeight; ++y) {
                        Block current = world.getBlock(x, y, z);

                        if (current == Blocks.dirt || current == Blocks.grass) {
                            world.setBlock(x, y, z, block, 0, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
