// Stand-in for Minecraft's StatBase (net.minecraft.stats): only the number format its stat types use.
package net.minecraft.stats;

import java.text.DecimalFormat;

public class StatBase {
    public static DecimalFormat decimalFormat = new DecimalFormat("########0.00");
}
