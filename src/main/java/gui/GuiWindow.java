package gui;

/**
 * An ImGui window of the client's editors; GuiManager draws the current one each frame.
 */
public interface GuiWindow extends GuiDrawable {
}
