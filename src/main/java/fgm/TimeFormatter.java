/*
 * Formats a tick count as elapsed time at 20 ticks per second. It uses the largest unit, up to
 * 365-day years, whose value exceeds one half.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.stats.StatBase;

class TimeFormatter implements TickFormatter {
   private static final String CLASS_ID = "CL_00001474";

   @Override
   @SideOnly(Side.CLIENT)
   public String formatTicks(int ticks) {
      double seconds = ticks / 20.0D;
      double minutes = seconds / 60.0D;
      double hours = minutes / 60.0D;
      double days = hours / 24.0D;
      double years = days / 365.0D;
      // For 36000 ticks: 1800 s, then 30 m, then 0.5 h, which is not above 0.5, so the result is
      // "30 m". Seconds skip decimalFormat, so 10 ticks gives "0.5 s".
      return years > 0.5D?StatBase.decimalFormat.format(years) + " y":(days > 0.5D?StatBase.decimalFormat.format(days) + " d":(hours > 0.5D?StatBase.decimalFormat.format(hours) + " h":(minutes > 0.5D?StatBase.decimalFormat.format(minutes) + " m":seconds + " s")));
   }
}
