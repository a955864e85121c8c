package gui;

/** The kind of screen made last: a screen registers its type when it is made (gui/QuestMenuScreen). */
public final class Screens {
    public static ScreenType current;

    private Screens() {
    }

    public static void registerScreen(ScreenType type) {
        current = type;
    }
}
