// Stand-in for Minecraft's IStatType (net.minecraft.stats): how a statistic's value is shown.
package net.minecraft.stats;

public interface IStatType {
    String format(int value);
}
