/*
 * Grows a small bush: it walks down a column past air and leaves, and if the block it stops on can
 * sustain a sapling, it sets one log above it and three shrinking square leaf layers from the
 * log's level up. Log and leaf metadata come from the constructor, and true is returned even when
 * nothing is placed.
 */
package gui;

import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.block.Block;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.IPlantable;

public class FeatureGenerator extends WorldGenAbstractTree
{
    private int logMeta;
    private int leavesMeta;
    private static final String CLASS_ID = "CL_00000411";

    public FeatureGenerator(int logMeta, int leavesMeta)
    {
        super(false);
        this.logMeta = logMeta;
        this.leavesMeta = leavesMeta;
    }

    @Override
    public boolean generate(World world, Random rand, int posX, int posY, int posZ)
    {
        Block block;

        // Move down while the block at the position passes either check
        do
        {
            // Because of short-circuiting, posY drops only while the block is air or leaves; when
            // posY reaches 0 the loop stops and that block goes to the test below unchecked.
            block = world.getBlock(posX, posY, posZ);
        }
        while ((block.isAir(world, posX, posY, posZ) || block.isLeaves((IBlockAccess)world, posX, posY, posZ)) && --posY > 0);

        if (world.getBlock(posX, posY, posZ).canSustainPlant(world, posX, posY, posZ, ForgeDirection.UP, (IPlantable)Blocks.sapling))
        {
            posY++;
            this.setBlockAndNotifyAdequately(world, posX, posY, posZ, Blocks.log, this.logMeta);

            // Three layers shrinking by one each, corners randomly left out
            for (int layerY = posY; layerY <= posY + 2; ++layerY)
            {
                // Radius 2, 1, 0 gives a 5x5, then a 3x3, then a single block.
                int radius = 2 - (layerY - posY);

                for (int x = posX - radius; x <= posX + radius; ++x)
                {
                    int dx = x - posX;

                    for (int z = posZ - radius; z <= posZ + radius; ++z)
                    {
                        // A cell is a corner only when both offsets equal radius, and then
                        // nextInt(2) skips it half the time; at radius 0 the lone top block counts
                        // as a corner too.
                        if ((Math.abs(dx) != radius || Math.abs(z - posZ) != radius || rand.nextInt(2) != 0) && world.getBlock(x, layerY, z).canBeReplacedByLeaves(world, x, layerY, z))
                        {
                            this.setBlockAndNotifyAdequately(world, x, layerY, z, Blocks.leaves, this.leavesMeta);
                        }
                    }
                }
            }
        }

        return true;
    }
}
