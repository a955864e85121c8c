package gui;

import java.util.HashMap;
import java.util.Map;

import imgui.ImGui;

/**
 * An ImGui window that keeps values across frames by key (a splitter's position, an edit state): a
 * value put under a key stays until the window is dropped; putting again under that key keeps the
 * first value, so a default can be put every frame.
 */
public abstract class StatefulWindow implements GuiWindow {
    private final Map<String, Object> states = new HashMap<>();

    protected void putState(String key, Object value) {
        states.putIfAbsent(key, value);
    }

    protected Object getState(String key) {
        return states.get(key);
    }

    /**
     * A vertical splitter bar between two panes: dragging it moves the share of the width kept under
     * the key (between 0.1 and 0.9 of totalWidth).
     */
    protected void drawSplitter(String key, float thickness, float totalWidth, float height) {
        ImGui.invisibleButton("##" + key, thickness, Math.max(1.0F, height));
        if (ImGui.isItemActive() && totalWidth > 0.0F) {
            float ratio = (Float) getState(key) + ImGui.getIO().getMouseDeltaX() / totalWidth;
            states.put(key, Math.max(0.1F, Math.min(0.9F, ratio)));
        }
    }
}
