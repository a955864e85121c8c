package gui;

import imgui.ImGuiIO;

/**
 * A page of an ImGui editor: drawn each frame through its {@link PageContext}, shown under its
 * title.
 */
public interface GuiPage {
    void draw(ImGuiIO io, PageContext context);

    String getTitle();

    void afterDraw(PageContext context);
}
