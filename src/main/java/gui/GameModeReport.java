package gui;

import net.minecraft.world.WorldSettings.GameType;

/**
 * What {@link ReportTask}'s crash-report line tells of a world: its game mode, whether it is
 * hardcore and whether cheats are on.
 */
class GameModeReport {
    GameType gameMode;
    boolean hardcore;
    boolean cheatsEnabled;

    GameModeReport(GameType gameMode, boolean hardcore, boolean cheatsEnabled) {
        this.gameMode = gameMode;
        this.hardcore = hardcore;
        this.cheatsEnabled = cheatsEnabled;
    }
}
