/*
 * A world provider whose only change is reporting the dimension name "Overworld".
 */
package gui;

import net.minecraft.world.WorldProvider;

public class OverworldProvider extends WorldProvider {
   private static final String CLASS_ID = "CL_00000388";

   @Override
   public String getDimensionName() {
      return "Overworld";
   }
}
