package gui;

/** The mutex bits of the mod's AI tasks: DEFAULT is a target task's (1, as the game's target tasks). */
public final class GuiConfig {
    public static final int DEFAULT = 1;

    private GuiConfig() {
    }
}
