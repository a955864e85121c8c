package gui;

import java.io.IOException;

import imgui.ImFontAtlas;

/**
 * Hears the ImGui layout (fgm.Layout) being set up: the context made, the font atlas to add fonts
 * to (with the glyph ranges), the fonts built. Each step is optional.
 */
public interface GuiListener {

    default void onCreate() {
    }

    default void onFontsPrepare(ImFontAtlas fonts, short[] glyphRanges) throws IOException {
    }

    default void onFontsReady() {
    }
}
