package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import net.minecraft.client.Minecraft;

/**
 * The ImGui layout's frame setup: the dark base style, and each frame the game window's size and
 * the time since the last frame; newFrame/endFrame begin and end a frame drawn outside render.
 */
public class StyleConfig {

    private long lastFrame;

    public void apply() {
        ImGui.styleColorsDark();
    }

    /** The window size and frame time, as ImGui needs them before a frame begins. */
    public void refresh() {
        ImGuiIO io = ImGui.getIO();
        Minecraft mc = Minecraft.getMinecraft();
        io.setDisplaySize(mc.displayWidth, mc.displayHeight);
        long now = System.nanoTime();
        io.setDeltaTime(lastFrame == 0 ? 1.0F / 60.0F : Math.max((now - lastFrame) / 1.0E9F, 1.0E-4F));
        lastFrame = now;
    }

    public void newFrame() {
        refresh();
        ImGui.newFrame();
    }

    public void endFrame() {
        ImGui.endFrame();
    }
}
