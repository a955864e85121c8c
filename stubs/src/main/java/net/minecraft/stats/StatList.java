// Stand-in for Minecraft's StatList: the statistics the mod names (the fishing ones). Nothing counts them.
package net.minecraft.stats;

public class StatList {
    public static final StatBase fishCaught = new StatBase("stat.fishCaught");
    public static final StatBase junkFished = new StatBase("stat.junkFished");
    public static final StatBase treasureFished = new StatBase("stat.treasureFished");
}
