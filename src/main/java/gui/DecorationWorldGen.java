/*
 * Scatters copies of one block around a point: generate first lowers y through replaceable or
 * liquid blocks, then makes four random placement tries around the resting point.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class DecorationWorldGen extends WorldGenerator {
   private Block block;
   private static final String CLASS_ID = "CL_00000406";

   public DecorationWorldGen(Block block) {
      this.block = block;
   }

   @Override
public boolean generate(World world, Random rand, int x, int y, int z) {
    // Move down while the block at the position is replaceable or liquid
    Block current;
    // The loop stops at the first block that is neither replaceable nor liquid, or once y drops to
    // 0; starting at y 1 over water ends at y 0 unchecked.
    do {
      current = world.getBlock(x, y, z);
   } while ((current.isReplaceable(world, x, y, z) || current.getMaterial().isLiquid()) && --y > 0);

   for (int attempt = 0; attempt < 4; attempt++) {
      // Each offset is the difference of two draws from 0 to 7, so it spans -7 to 7 and clusters
      // near 0; py spans -3 to 3.
      int px = x + rand.nextInt(8) - rand.nextInt(8);
      int py = y + rand.nextInt(4) - rand.nextInt(4);
      int pz = z + rand.nextInt(8) - rand.nextInt(8);
      if (world.isAirBlock(px, py, pz) && this.block.canPlaceBlockAt(world, px, py, pz)) {
         // Metadata 0; flag 2 sends the change to clients.
         world.setBlock(px, py, pz, this.block, 0, 2);
      }
   }
   // Reports success even when no try placed the block.
   return true;
}
}
