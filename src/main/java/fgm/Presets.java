package fgm;

import gui.Color;

/** The colours elements start with. */
public final class Presets {
    public static final Color DEFAULT_COLOR = new Color(1.0, 1.0, 1.0, 1.0);
    public static final Color TEXT_COLOR = new Color(1.0, 1.0, 1.0, 1.0);

    private Presets() {
    }
}
