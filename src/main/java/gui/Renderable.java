/*
 * Contract for objects that render using the supplied ImGui IO state.
 */
package gui;

import imgui.ImGuiIO;

public interface Renderable {
    void render(ImGuiIO io);
}
