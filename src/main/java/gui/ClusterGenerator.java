/*
 * Grows a branching cluster of glowstone downward from an air block. generate first places one
 * glowstone block at the given position. It then makes 1500 random placement attempts in a box
 * around and below that block. Each attempt adds glowstone only where an air cell touches exactly
 * one glowstone face. Later attempts see the blocks that earlier attempts placed, so the cluster
 * spreads outward from the seed as one connected shape.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.init.Blocks;

public class ClusterGenerator extends WorldGenerator
{
    private static final String classId = "CL_00000413";

    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        int yi;
        int attempt;
        int xi;
        Block block;
        int zi;
        int neighbors;
        int side;

        // Nothing is placed and false is returned unless both the start cell and the cell above it
        // are air.
        if (!world.isAirBlock(x,y,z))
        {
            return false;
        }
        else if (world.getBlock(x,y + 1,z) != Blocks.air)
        {
            return false;
        }
        else
        {
            world.setBlock(x,y,z,Blocks.glowstone,0,2);

            for (attempt = 0; attempt < 1500; ++attempt)
            {
                // Subtracting two draws from 0..7 gives an offset from -7 to 7 that favours values
                // near zero; draws of 5 and 2 give xi = x + 3.
                xi = x + random.nextInt(8) - random.nextInt(8);
                // The vertical offset only goes down, from y to y - 11, so the cluster hangs below
                // its seed.
                yi = y - random.nextInt(12);
                zi = z + random.nextInt(8) - random.nextInt(8);

                // A cell already turned to glowstone is not air, so a repeat position is skipped.
                if (world.getBlock(xi,yi,zi).getMaterial() == Material.air)
                {
                    // count adjacent ore blocks on the six faces
                    neighbors = 0;
                    for (side = 0; side < 6; ++side)
                    {
                        block = null;
                        if (side == 0)
                        {
                            block = world.getBlock(xi - 1,yi,zi);
                        }
                        if (side == 1)
                        {
                            block = world.getBlock(xi + 1,yi,zi);
                        }
                        if (side == 2)
                        {
                            block = world.getBlock(xi,yi - 1,zi);
                        }
                        if (side == 3)
                        {
                            block = world.getBlock(xi,yi + 1,zi);
                        }
                        if (side == 4)
                        {
                            block = world.getBlock(xi,yi,zi - 1);
                        }
                        if (side == 5)
                        {
                            block = world.getBlock(xi,yi,zi + 1);
                        }
                        if (block == Blocks.glowstone)
                        {
                            ++neighbors;
                        }
                    }
                    // With exactly one glowstone neighbour the new block joins the cluster without
                    // closing it into a solid lump. A cell touching none would float free, and a
                    // cell touching two or more would fill in gaps.
                    if (neighbors == 1)
                    {
                        world.setBlock(xi,yi,zi,Blocks.glowstone,0,2);
                    }
                }
            }

            return true;
        }
    }
}
