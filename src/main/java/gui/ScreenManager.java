package gui;

/** The clan screen shown now (the clan list screen opens a fresh one over itself). */
public final class ScreenManager {
    public static ClanSearchHandler activeScreen;

    private ScreenManager() {
    }
}
