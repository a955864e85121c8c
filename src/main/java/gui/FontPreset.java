package gui;

/** The clan list screen's text preset: its font id and line height, and the local player's clan account. */
public final class FontPreset {
    public static final int FONT_2 = 2;
    public static final int LINE_HEIGHT = 16;
    public static final Account player = Account.current();

    private FontPreset() {
    }
}
