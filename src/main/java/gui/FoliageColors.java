/*
 * Holds a 65536-entry color table, which setColorBuffer can replace, and maps two values to a cell
 * in it, along with three fixed colors.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FoliageColors {
   private static int[] colorBuffer = new int[65536];
   private static final String CLASS_ID = "CL_00000135";

   public static void setColorBuffer(int[] buffer) {
      colorBuffer = buffer;
   }

   // looks up a 256x256 color map: row from the scaled second value, column from the first
   public static int getFoliageColor(double temperature, double humidity) {
      // Scales the second value by the first; for 0.5 and 0.5 it becomes 0.25, giving column 127,
      // row 191 and index 191*256+127 = 49023.
      humidity *= temperature;
      int column = (int)((1.0D - temperature) * 255.0D);
      int row = (int)((1.0D - humidity) * 255.0D);
      return colorBuffer[row << 8 | column];
   }

   public static int getDefaultColor() {
      return 6396257;
   }

   public static int getBirchColor() {
      return 8431445;
   }

   public static int getEvergreenColor() {
      return 4764952;
   }
}
