/*
 * Scatters small ice columns around a position as a world-generation feature. Twenty random tries
 * each pick a spot up to three blocks away horizontally, at the same height. A column is built
 * only on an air block that has grass one level below on at least one of its four sides.
 */
package gui;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.init.Blocks;

public class SpikeGenerator extends WorldGenerator {
    private static final String OBFUSCATION_ID = "CL_00000429";

    @Override
    public boolean generate(World world, Random rand, int x, int y, int z) {
        for(int a = 0; a < 20; a++){
            // Subtracting two draws from 0..3 gives an offset from -3 to 3 that leans toward 0.
            int randX = x + rand.nextInt(4) - rand.nextInt(4);
            int randY = y;
            int randZ = z + rand.nextInt(4) - rand.nextInt(4);
            if(world.isAirBlock(randX, y, randZ)){
                if(world.getBlock(randX - 1, y - 1, randZ).getMaterial() == Material.grass || world.getBlock(randX + 1, y - 1, randZ).getMaterial() == Material.grass || world.getBlock(randX, y - 1, randZ - 1).getMaterial() == Material.grass || world.getBlock(randX, y - 1, randZ + 1).getMaterial() == Material.grass){
                    // The inner draw is 1..3, so the outer gives 0..2 and the height 2..4; an
                    // inner draw of 1 always yields 2.
                    int height = 2 + rand.nextInt(rand.nextInt(3) + 1);
                    for(int i = 0; i < height; i++){
                        if(Blocks.ice.canPlaceBlockAt(world, randX, randY + i, randZ)){
                            world.setBlock(randX, randY + i, randZ, Blocks.ice, 0, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
