/*
 * Pairs each kind of fishing catch with the statistic it counts toward, exposed through the stat
 * field.
 */
package gui;

import net.minecraft.stats.StatList;
import net.minecraft.stats.StatBase;

public enum FishingLootType {
    JUNK(StatList.junkFished),
    TREASURE(StatList.treasureFished),
    FISH(StatList.fishCaught);

    public final StatBase stat;

    FishingLootType(StatBase stat) {
        this.stat = stat;
    }
}
