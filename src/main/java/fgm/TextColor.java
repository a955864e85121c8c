package fgm;

import gui.Color;

/** The colours of the upgrade screens' texts. */
public final class TextColor {
    public static final Color DEFAULT = new Color("#E9E8CF");
    /** Dark text on the light notice panels. */
    public static final Color PRIMARY = new Color("#2B2B2B");

    private TextColor() {
    }
}
