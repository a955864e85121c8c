/*
 * Grows a tree whose trunk leans sideways near the top and may get a second diagonal branch, each
 * capped with leaves. generate picks a random height, scans the whole volume the tree could fill,
 * and checks that the soil below can sustain a sapling. It returns false with nothing placed if
 * either check fails. Only then does it place logs, tracking the highest one placed so the canopy
 * forms around it, while placeLeaves puts leaves only on replaceable or leaf blocks.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.init.Blocks;
import net.minecraft.util.Direction;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class WorldGenBigTree extends WorldGenAbstractTree
{
	private static final String CLASS_ID = "CL_00000432";

    public WorldGenBigTree(boolean notify)
    {
        super(notify);
    }

    /**
     * Generates a tree with a bent trunk and an optional side branch at the given position if possible.
     */
    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // Two rolls summed give heights 5 to 9, weighted toward 7.
        int height = random.nextInt(3) + random.nextInt(3) + 5;
        boolean canGen = true;

        // The base must be above y=0 so the soil at y - 1 exists, and the top scanned layer
        // must stay within the 256-block height.
        if (y >= 1 && y + height + 1 <= 256)
        {
            int z1;
            int checkY;
            Block trunkBlock;

            // Clearance radius is 0 at the base, 1 along the trunk and 2 in the top two layers;
            // e.g. height 7 from y=64 scans y 64 to 72, with radius 2 from y=70.
            for (int y1 = y; y1 <= y + 1 + height; ++y1)
            {
                z1 = 1;

                if (y1 == y)
                {
                    z1 = 0;
                }

                if (y1 >= y + 1 + height - 2)
                {
                    z1 = 2;
                }

                for (int checkX = x - z1; checkX <= x + z1 && canGen != false; ++checkX)
                {
                    for (int x1 = z - z1; x1 <= z + z1 && canGen != false; ++x1)
                    {
                        if (y1 >= 0 && y1 < 256)
                        {
                            world.getBlock(checkX, y1, x1);

                            if (!isReplaceable(world,  checkX, y1, x1))
                            {
                                canGen = false;
                            }
                        }
                        else
                        {
                            canGen = false;
                        }
                    }
                }
            }

            if (!canGen)
            {
                return false;
            }
            else
            {
                Block soil = world.getBlock(x, y - 1, z);

                // The height recheck keeps the trunk plus one canopy layer below 256.
                if (soil.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, (IPlantable) Blocks.sapling) && y < 256 - height - 1)
                {
                    soil.onPlantGrow(world, x, y - 1, z, x, y, z);
                    // z1 becomes the lean direction 0 to 3, y1 the level where leaning starts
                    // (height - 4 to height - 1), and checkY the number of sideways steps, 1 to 3.
                    z1 = random.nextInt(4);
                    int y1 = height - random.nextInt(4) - 1;
                    checkY = 3 - random.nextInt(3);
                    int x1 = x;
                    int z2 = z;
                    int y2 = 0;
                    int checkZ;
                    int x2;
                    int y3;

                    for (x2 = 0; x2 < height; ++x2)
                    {
                        y3 = y + x2;

                        // With y1 4 and checkY 2, levels 4 and 5 each shift one block out and
                        // level 6 sits directly above level 5.
                        if (x2 >= y1 && checkY > 0)
                        {
                            x1 += Direction.offsetX[z1];
                            z2 += Direction.offsetZ[z1];
                            --checkY;
                        }

                        trunkBlock = world.getBlock(x1, y3, z2);

                        // Blocked non-leaf cells are skipped rather than failing, so the trunk may
                        // have gaps; y2 keeps the top log actually placed.
                        if (trunkBlock.isReplaceable(world, x1, y3, z2) || trunkBlock.isLeaves(world, x1, y3, z2))
                        {
                            this.setBlockAndNotifyAdequately(world, x1, y3, z2, Blocks.log, 0);
                            y2 = y3;
                        }
                    }

                    // The trunk canopy is a 3x3 layer above the top log, widened to a plus by the
                    // four blocks two out, over a 7x7 layer without corners at the top log's
                    // level.
                    for (x2 = -1; x2 <= 1; ++x2)
                    {
                        for (y3 = -1; y3 <= 1; ++y3)
                        {
                            this.placeLeaves(world, x1 + x2, y2 + 1, z2 + y3);
                        }
                    }

                    this.placeLeaves(world, x1 + 2, y2 + 1, z2);
                    this.placeLeaves(world, x1 - 2, y2 + 1, z2);
                    this.placeLeaves(world, x1, y2 + 1, z2 + 2);
                    this.placeLeaves(world, x1, y2 + 1, z2 - 2);

                    for (x2 = -3; x2 <= 3; ++x2)
                    {
                        for (y3 = -3; y3 <= 3; ++y3)
                        {
                            if (Math.abs(x2) != 3 || Math.abs(y3) != 3)
                            {
                                this.placeLeaves(world, x1 + x2, y2, z2 + y3);
                            }
                        }
                    }

                    // The branch starts from the trunk's base column, not the leaned top, and
                    // grows only when its direction differs from the lean.
                    x1 = x;
                    z2 = z;
                    x2 = random.nextInt(4);

                    if (x2 != z1)
                    {
                        y3 = y1 - random.nextInt(2) - 1;
                        // The branch starts one or two levels below the lean start and takes
                        // leafRadius steps, 1 to 3.
                        int leafRadius = 1 + random.nextInt(3);
                        y2 = 0;

                        // Each step moves one block up and one out. Levels below 1 place nothing
                        // and don't move, but still use up a step, and y2 reset to 0 shows whether
                        // any log was placed.
                        for (int y4 = y3; y4 < height && leafRadius > 0; --leafRadius)
                        {
                            if (y4 >= 1)
                            {
                                int checkY1 = y + y4;
                                x1 += Direction.offsetX[x2];
                                z2 += Direction.offsetZ[x2];
                                Block branchBlock = world.getBlock(x1, checkY1, z2);

                                if (branchBlock.isReplaceable(world, x1, checkY1, z2) || branchBlock.isLeaves(world, x1, checkY1, z2))
                                {
                                    this.setBlockAndNotifyAdequately(world, x1, checkY1, z2, Blocks.log, 0);
                                    y2 = checkY1;
                                }
                            }

                            y4 += 1;
                        }

                        // The branch canopy is a 3x3 layer above its last log and a 5x5 layer
                        // without corners at that level.
                        if (y2 > 0)
                        {
                            for (y3 = -1; y3 <= 1; ++y3)
                            {
                                for (int y4 = -1; y4 <= 1; ++y4)
                                {
                                    this.placeLeaves(world, x1 + y3, y2 + 1, z2 + y4);
                                }
                            }

                            for (y3 = -2; y3 <= 2; ++y3)
                            {
                                for (int y4 = -2; y4 <= 2; ++y4)
                                {
                                    if (Math.abs(y3) != 2 || Math.abs(y4) != 2)
                                    {
                                        this.placeLeaves(world, x1 + y3, y2, z2 + y4);
                                    }
                                }
                            }
                        }
                    }

                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Places a leaves block at the given coordinates if the spot is replaceable or already leaves.
     */
    private void placeLeaves(World world, int x, int y, int z)
    {
        Block block = world.getBlock(x, y, z);

        // Existing leaves may be overwritten, so the two canopies merge where they overlap.
        if (block.isReplaceable(world, x, y, z) || block.isLeaves(world, x, y, z))
        {
        	this.setBlockAndNotifyAdequately(world, x, y, z, Blocks.leaves, 0);
        }
    }
}
