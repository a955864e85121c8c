package gui;

import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * A do-nothing generator that yields no item, places nothing, and answers false to both checks.
 */
public class EmptyFeatureGenerator extends GeneratorBase {
   private static final String __OBFID = "CL_00000190";

   protected EmptyFeatureGenerator() {
      super(GeneratorType.EMPTY);
   }

   @Override
   public int getId() {
      return -1;
   }

   @Override
   public Item getItem(World world, int x, int y, int z) {
      // Callers must handle a null item.
      return null;
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   public boolean canPlace(int value, boolean flag) {
      return false;
   }

   @Override
   public void place(World world, int x, int y, int z, int metadata, float chance, int level) {
   }
}
