package gui;

import imgui.ImGuiIO;
import net.minecraft.client.Minecraft;

/**
 * The client's current editor window (an ImGui GuiWindow): setting one opens the editor screen that
 * draws it each frame; setting none closes that screen.
 */
public final class GuiManager {
    private static final GuiManager instance = new GuiManager();

    private GuiWindow currentWindow;

    private GuiManager() {
    }

    public static GuiManager getInstance() {
        return instance;
    }

    public GuiWindow getCurrentWindow() {
        return currentWindow;
    }

    public void setCurrentWindow(GuiWindow window) {
        currentWindow = window;
        Minecraft mc = Minecraft.getMinecraft();
        if (window != null) {
            if (!(mc.currentScreen instanceof WindowScreen)) {
                mc.displayGuiScreen(new WindowScreen());
            }
        } else if (mc.currentScreen instanceof WindowScreen) {
            mc.displayGuiScreen(null);
        }
    }

    /** The editor screen that draws the current window inside its ImGui frame. */
    public static class WindowScreen extends EditorScreen {
        @Override
        public void drawEditor(ImGuiIO io) {
            GuiWindow window = instance.currentWindow;
            if (window != null) {
                window.render(io);
            }
        }
    }
}
