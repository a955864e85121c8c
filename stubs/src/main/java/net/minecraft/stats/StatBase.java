// Stand-in for Minecraft's StatBase (net.minecraft.stats): a statistic known by its id, and the number
// format its stat types use.
package net.minecraft.stats;

import java.text.DecimalFormat;

public class StatBase {
    public static DecimalFormat decimalFormat = new DecimalFormat("########0.00");

    public final String statId;

    public StatBase(String statId) {
        this.statId = statId;
    }
}
