package fgm;

import imgui.ImGuiIO;

/**
 * A tab of an ImGui window: its label, and what it updates and draws each frame.
 */
public interface ITab {
    String getName();

    void update(TabContext context);

    void draw(ImGuiIO io, TabContext context);
}
