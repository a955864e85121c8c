package gui;

import fgm.WindowBase;
import imgui.ImGuiIO;

/**
 * An editor window of WindowBase's kind (its ImGui flags kept by key, the popups it owns told of
 * it each frame) that is drawn as a Renderable: each frame render draws the window (drawEditor).
 */
public abstract class ImWindowBase extends WindowBase implements Renderable {

    /** Draws the window and, after it, the popups it owns. */
    public abstract void drawEditor(ImGuiIO io);

    @Override
    public void render(ImGuiIO io) {
        drawEditor(io);
    }
}
