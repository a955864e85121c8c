package gui;

import java.util.concurrent.Callable;
import net.minecraft.world.World;
import net.minecraft.crash.CrashReportCategory;

/**
 * Callable wrapper so the key can be produced on an executor.
 */
class ModelKeyTask implements Callable {
   private static final String ModalFlag = "CL_00000141";
   final int buttonId;
   final int mode;

   /**
    * The world argument is not stored.
    */
   ModelKeyTask(World iTESRFactory1, int buttonId1,
         int mode1) {
      this.buttonId = buttonId1;
      this.mode = mode1;
   }

   public String getKey() {
      return CrashReportCategory
            .getLocationInfo(this.buttonId, 0, this.mode);
   }

   @Override
   public Object call() {
      return this.getKey();
   }
}
