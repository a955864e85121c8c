package fgm;

/** The editor's palette: the default one and its settings (the scale the editor is drawn at). */
public class Palette {
    private static final Palette DEFAULT = new Palette();

    public final Settings settings = new Settings();

    public static Palette getDefault() {
        return DEFAULT;
    }

    /** The palette's settings. */
    public static class Settings {
        public float scale = 1.0F;
    }
}
