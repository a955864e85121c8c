package gui;

/**
 * Whether the mod's HUD is shown: a full-screen dialog hides it while it is open.
 */
public final class HudState {
    public static boolean visible = true;

    private HudState() {
    }
}
