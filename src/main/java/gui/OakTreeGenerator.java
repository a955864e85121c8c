/*
 * Grows a small tree at a position. generate picks a random height and checks that every block in
 * a stepped volume around the trunk can be placed into. It then requires soil below the base and
 * writes a leaf canopy around the top of the trunk, followed by the log trunk. Leaves and logs
 * replace only air or leaves, and it returns true only when the tree was written.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.IPlantable;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class OakTreeGenerator extends WorldGenAbstractTree {

	private boolean tall;
	private static final String CLASS_ID = "CL_00000401";

	public OakTreeGenerator( boolean notify, boolean big){
		super(notify);
		tall = big;
	}

	@Override
	public boolean generate(World w, Random rand, int x, int y, int z){

		// Height is 5 to 7; a tall tree adds 0 to 6 more, giving at most 13.
		int 		height	= rand.nextInt(3)+5;
 		if(tall)	height += rand.nextInt(7);

		boolean 	valid 	= true;

		if(y < 1 || y + height + 1 > 256){
			return false;
		}

		// Radius is 0 at the base, 1 up the trunk and 2 on the top three levels; e.g. y=64, height
		// 5 checks 64 at radius 0, 65 to 67 at radius 1 and 68 to 70 at radius 2.
		for(int ly = y; ly <= y + 1 + height; ++ly){

			int rad 	= 1;

			if(ly == y){
				rad 	= 0;
			}

			if(ly >= y + 1 + height - 2){
				rad 	= 2;
			}

			for(int lx = x - rad; lx <= x + rad && valid; ++lx){

				for(int lz = z - rad; lz <= z + rad && valid; ++lz){

					if(ly >= 0 && ly < 256){

						w.getBlock(lx, ly, lz);

                        if(!(isReplaceable(w, lx, ly, lz)))
                        	valid 	= false;
                    }else{
                    	valid 	= false;
                    }
				}
			}
		}

		if(!(valid))
			return false;

		Block 		b		= w.getBlock(x, y-1, z);
        boolean 	isSoil 	= b.canSustainPlant(w, x, y-1, z, ForgeDirection.UP, (IPlantable)Blocks.sapling);

		// Soil is asked about with the sapling block as the plant, and the height check repeats
		// the world-top bound.
		if(isSoil && y < 256 - height - 1){

			b.onPlantGrow(w, x, y-1, z, x, y, z);

			for(int leafLayer = y - 3 + height; leafLayer <= y + height; leafLayer++){

                int layer 	= leafLayer - (y + height);
                // Java integer division truncates toward zero, so layers -3 and -2 get radius 2
                // and layers -1 and 0 get radius 1.
                int rad 	= 1 - layer/2;

                for(int tx = x - rad; tx <= x + rad; tx++){

                    int ox 	= tx - x;

					for(int tz = z - rad; tz <= z + rad; tz++){

                    	int oz 	= tz - z;

						// Corner blocks are dropped at random, and always on the top layer.
						if(!(Math.abs(ox) == rad && Math.abs(oz) == rad && (rand.nextInt(2) == 0 || layer == 0))){

							b 	= w.getBlock(tx, leafLayer, tz);

							if(b.isAir((IBlockAccess)w, tx, leafLayer, tz) || b.isLeaves(w, tx, leafLayer, tz)){

							 	setBlockAndNotifyAdequately(w, tx, leafLayer, tz, Blocks.leaves, 2);
							}
						}
                	}
				}
			}

			// The trunk fills y to y+height-1, so the top leaf layer sits one block above it.
			for(int treeLayer = 0; treeLayer < height; treeLayer++){

                b 	= w.getBlock(x, y + treeLayer, z);

				if(b.isAir((IBlockAccess)w, x, y + treeLayer, z) || b.isLeaves(w, x, y + treeLayer, z ) ){

					setBlockAndNotifyAdequately(w, x, y + treeLayer, z, Blocks.log, 2);
				}
            }

			return true;
		}

		return false;
	}
}
