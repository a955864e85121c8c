// Stand-in for Minecraft's RealmsLevelSummary (net.minecraft.realms): the realms view of a save's
// summary.
package net.minecraft.realms;

import net.minecraft.world.storage.SaveFormatComparator;

public class RealmsLevelSummary {
    private final SaveFormatComparator levelSummary;

    public RealmsLevelSummary(SaveFormatComparator levelSummary) {
        this.levelSummary = levelSummary;
    }
}
