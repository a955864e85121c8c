package gui;

import imgui.ImGuiIO;

/**
 * A tab of an ImGui editor screen (EditorScreen): set up once with the screen, then drawn each
 * frame under its title.
 */
public interface EditorTab {
    void init(EditorScreen screen);

    void draw(ImGuiIO io, EditorScreen screen);

    String getTitle();
}
