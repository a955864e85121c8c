package gui;

import java.util.concurrent.Callable;

/**
 * Callable wrapper so the key can be produced on an executor.
 */
class ModelKeyTask implements Callable {
   private static final String ModalFlag = "CL_00000141";
   final int buttonId;
   final int mode;

   /**
    * The factory argument is not stored.
    */
   ModelKeyTask(TileRendererFactory iTESRFactory1, int buttonId1,
         int mode1) {
      this.buttonId = buttonId1;
      this.mode = mode1;
   }

   public String getKey() {
      return ModelKeys
            .makeKey(this.buttonId, 0, this.mode);
   }

   @Override
   public Object call() {
      return this.getKey();
   }
}
