package gui;

/**
 * The client's countdown of the current dungeon: the whole seconds left until MissionLoader's end
 * time, as of the last refresh (DungeonSyncHandler refreshes it when the end time changes).
 */
public class DungeonTimer {
    public static long secondsLeft;

    public static void refresh() {
        secondsLeft = Math.max(0L, (MissionLoader.getEndTime() - System.currentTimeMillis()) / 1000L);
    }
}
