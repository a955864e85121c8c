/*
 * World generator that grows a flat disc of leaves, three blocks tall, around a chosen point. Its
 * radius is picked at random each call, and it overwrites only air and existing leaves.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.init.Blocks;

public class LeafBlobFeature extends WorldGenerator {
    private Block leafBlock = Blocks.leaves;
    private int radius;
    private static final String CLASS_ID = "CL_00000405";

    /**
     * radius must be at least 3, because generate passes radius - 2 to Random.nextInt, which
     * throws for zero or a negative bound.
     */
    public LeafBlobFeature(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean generate(World world, Random rand, int x, int y, int z) {
        // Check for air at center
        if (world.getBlock(x, y, z).getMaterial() != Material.air) {
            // A solid centre block cancels the whole blob, so nothing is placed.
            return false;
        }

        // Random size between 2 and radius - 1
        int r = 2 + rand.nextInt(radius - 2);

        // Vertical extent above and below the center
        int yRadius = 1;

        // Fill cylinder
        for (int dx = x - r; dx <= x + r; dx++) {
            for (int dz = z - r; dz <= z + r; dz++) {
                int distX = dx - x;
                int distZ = dz - z;
                // Keeps only columns inside the circle: with r = 3, an offset of (2, 2) gives 8 <=
                // 9 and is filled, while (3, 1) gives 10 > 9 and is skipped.
                if (distX * distX + distZ * distZ > r * r) continue;

                // With yRadius fixed at 1, each kept column gets the layers y - 1, y and y + 1.
                for (int dy = y - yRadius; dy <= y + yRadius; dy++) {
                    Block block = world.getBlock(dx, dy, dz);
                    // Only replace air or leaves
                    if (block == Blocks.air || block == Blocks.leaves) {
                        // Places leaves with metadata 0, so re-running over leaves resets their
                        // metadata.
                        world.setBlock(dx, dy, dz, this.leafBlock, 0, 2);
                    }
                }
            }
        }

        // Reports success once the centre was air, even if no block was changed.
        return true;
    }
}
