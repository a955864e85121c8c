package fgm;

/** The editor's palette: the default one and its settings (the scale the editor is drawn at). */
public class Palette {
    private static final Palette DEFAULT = new Palette();

    /** The upgrade screens' colours. */
    public static final gui.Color BACKGROUND = new gui.Color("#1D1D1D");
    public static final gui.Color BORDER = new gui.Color("#363636");
    public static final gui.Color ACCENT = new gui.Color("#993737");
    public static final gui.Color HINT_BACKGROUND = new gui.Color("#2D2D2D");
    public static final gui.Color PANEL_BACKGROUND = new gui.Color("#242424");
    public static final gui.Color GRAY_TEXT = new gui.Color("#787878");
    public static final gui.Color PERCENT_TINT = new gui.Color("#FFD096");
    public static final gui.Color BUTTON = new gui.Color("#5B774E");
    public static final gui.Color ITEM_TEXT = new gui.Color("#E9E8CF");

    public final Settings settings = new Settings();

    public static Palette getDefault() {
        return DEFAULT;
    }

    /** The palette's settings. */
    public static class Settings {
        public float scale = 1.0F;
    }
}
