/*
 * Callable whose result is the location text that CrashReportCategory.getLocationInfo builds from
 * the stored x and z, with the height fixed at 0.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.world.World;
import net.minecraft.crash.CrashReportCategory;

class ModelKeyTask implements Callable {
   private static final String classId = "CL_00000141";
   final int x;
   final int z;

   /**
    * The world argument is not stored.
    */
   ModelKeyTask(World world, int x,
         int z) {
      this.x = x;
      this.z = z;
   }

   public String getKey() {
      return CrashReportCategory
            .getLocationInfo(this.x, 0, this.z);
   }

   @Override
   public Object call() {
      // The fields are final, so every call returns the same text.
      return this.getKey();
   }
}
