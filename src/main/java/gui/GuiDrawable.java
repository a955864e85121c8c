package gui;

import imgui.ImGuiIO;

/**
 * Something drawn with ImGui, once per frame, inside the ImGui frame of the open window.
 */
public interface GuiDrawable {
    void render(ImGuiIO io);
}
