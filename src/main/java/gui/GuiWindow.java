package gui;

/**
 * An ImGui window of the client's editors; GuiManager draws the current one each frame.
 */
public interface GuiWindow extends GuiDrawable {
    /** A window of that title, its content and close action given next. */
    static WindowBuilder create(String title) {
        return WindowBuilder.create().title(title);
    }
}
