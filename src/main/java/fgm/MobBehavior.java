package fgm;

import imgui.ImGuiIO;

public interface MobBehavior {
    /**
     * Receives the ImGui input state together with the shared render context.
     */
    void render(ImGuiIO io, RenderContext ctx);

    /**
     * Name to display in the list.
     */
    String getLabel();

    void setup(RenderContext ctx);
}
