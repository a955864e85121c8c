/*
 * Defines an air-material block that is invisible and has no physical presence: it draws nothing,
 * has no collision box, is not opaque, is skipped by hit checks, and drops no items when removed.
 */
package gui;

import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;

public class EmptyFeatureGenerator extends Block {
   private static final String __OBFID = "CL_00000190";

   protected EmptyFeatureGenerator() {
      super(Material.air);
   }

   @Override
   public int getRenderType() {
      return -1;
   }

   @Override
   public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
      // Returning null means there is no collision box, so entities pass through.
      return null;
   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean canCollideCheck(int value, boolean flag) {
      return false;
   }

   /**
    * An empty body means no items are ever dropped.
    */
   @Override
   public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chance, int level) {
   }
}
