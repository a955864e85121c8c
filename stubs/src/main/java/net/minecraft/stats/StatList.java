// Stand-in for Minecraft's StatList: the statistics the mod names (the fishing ones). Nothing counts them.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class StatList {
    public static final List<StatBase> generalStats = new ArrayList<>();
    public static final StatBase fishCaught = new StatBase("stat.fishCaught");
    public static final StatBase junkFished = new StatBase("stat.junkFished");
    public static final StatBase treasureFished = new StatBase("stat.treasureFished");

    /** Called once the blocks and items are registered; the statistics above are already made. */
    public static void init() {
    }
}
