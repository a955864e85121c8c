package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import fgm.WindowBase;
import imgui.type.ImBoolean;

/**
 * An ImGui window put together by its parts: a title, the content drawn inside it each frame and
 * what runs when it is closed. Its owner keeps the window's open flag (by convention under the title
 * plus "_close") and draws it with that flag; unchecking the flag's close box closes it.
 */
public class WindowBuilder implements GuiWindow, PopupWindow {
    private String title = "";
    private Runnable content;
    private Runnable closeAction;

    public static WindowBuilder create() {
        return new WindowBuilder();
    }

    public WindowBuilder title(String title) {
        this.title = title;
        return this;
    }

    public WindowBuilder setTitle(String title) {
        return title(title);
    }

    public String getTitle() {
        return title;
    }

    public WindowBuilder content(Runnable content) {
        this.content = content;
        return this;
    }

    public WindowBuilder setContent(Runnable content) {
        return content(content);
    }

    public WindowBuilder onRender(Runnable content) {
        return content(content);
    }

    public WindowBuilder onClose(Runnable closeAction) {
        this.closeAction = closeAction;
        return this;
    }

    public WindowBuilder setOnClose(Runnable closeAction) {
        return onClose(closeAction);
    }

    /**
     * Draws the window while the flag is set; when the flag is cleared (by its close box or by the
     * content), the close action runs once.
     */
    public void draw(ImBoolean open) {
        if (open == null || !open.get()) return;
        if (ImGui.begin(title, open) && content != null) {
            content.run();
        }
        ImGui.end();
        if (!open.get() && closeAction != null) {
            closeAction.run();
        }
    }

    /** Drawn as the current editor window: always open. */
    @Override
    public void render(ImGuiIO io) {
        if (ImGui.begin(title) && content != null) {
            content.run();
        }
        ImGui.end();
    }

    /** Drawn for its owner with the owner's flag under the title plus "_close". */
    @Override
    public void notifyChanged(WindowBase owner) {
        Object flag = owner.getState(title + "_close");
        if (flag instanceof ImBoolean) draw((ImBoolean) flag);
    }
}
