// Stand-in for Minecraft's StatBase (net.minecraft.stats): a statistic known by its id, and the number
// format its stat types use.
package net.minecraft.stats;

import java.text.DecimalFormat;

import net.minecraft.util.IChatComponent;

public class StatBase {
    public static DecimalFormat decimalFormat = new DecimalFormat("########0.00");

    public final String statId;

    public StatBase(String statId) {
        this.statId = statId;
    }

    /** The shown name and the number format are not kept: nothing shows statistics here. */
    public StatBase(String statId, IChatComponent statName, IStatType type) {
        this(statId);
    }

    public StatBase(String statId, IChatComponent statName) {
        this(statId);
    }

    public StatBase registerStat() {
        return this;
    }
}
