package fgm;

import gui.Updatable;

/**
 * The HUD's state on the client: the panel that is open over the HUD (updated each player tick)
 * and whether the hotbar shows.
 */
public class HudManager {
    /** The open HUD panel; null when none is. */
    public static Updatable activePanel;
    private static boolean hotbarVisible = true;

    public static boolean isHotbarVisible() {
        return hotbarVisible;
    }

    public static void setHotbarVisible(boolean visible) {
        hotbarVisible = visible;
    }

    /** Back to the HUD as it starts: no panel open over it, the hotbar shown. */
    public static void reset() {
        activePanel = null;
        hotbarVisible = true;
    }
}
