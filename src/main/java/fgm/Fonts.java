package fgm;

/** The fonts of the upgrade screens' texts. */
public final class Fonts {
    public static final Font DEFAULT = Font.DEFAULT;
    /** The regular face (the equipment panel's texts): the game's font. */
    public static final Font REGULAR = Font.DEFAULT;

    private Fonts() {
    }
}
