package gui;

import java.util.HashMap;
import java.util.Map;

/** The map markers' icons by name, each made once. */
public final class FontRegistry {
    private static final Map<String, MarkerFont> fonts = new HashMap<String, MarkerFont>();

    private FontRegistry() {
    }

    public static MarkerFont getFont(String name) {
        return fonts.computeIfAbsent(name, MarkerFont::new);
    }
}
