package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiKey;

import java.util.function.Consumer;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import net.minecraft.client.Minecraft;

/**
 * The ImGui layer under the editor screens: makes the ImGui context, starts each frame at the game
 * window's size, hands the frame to the screen's drawing and ends it, and passes the game's key and
 * mouse events on to ImGui. The frame's draw data is left to the GL renderer, which the host draws.
 * One frame is begun and rendered at a time: a begin while a frame is open keeps that frame.
 */
public class ImGuiLayer {
    private long lastFrame;
    private boolean frameOpen;

    public ImGuiLayer() {
        ImGui.createContext();
        ImGui.getIO().getFonts().build();
    }

    public void beginFrame() {
        if (frameOpen) {
            return;
        }
        frameOpen = true;
        ImGuiIO io = ImGui.getIO();
        Minecraft mc = Minecraft.getMinecraft();
        io.setDisplaySize(mc.displayWidth, mc.displayHeight);
        long now = System.nanoTime();
        io.setDeltaTime(lastFrame == 0 ? 1.0F / 60.0F : Math.max((now - lastFrame) / 1.0E9F, 1.0E-4F));
        lastFrame = now;
        ImGui.newFrame();
    }

    public void renderAll(Consumer<ImGuiIO> draw) {
        draw.accept(ImGui.getIO());
        frameOpen = false;
        ImGui.render();
    }

    /** The current key event: the modifiers, the keys ImGui edits text with, and typed characters. */
    public void handleKeyboard() {
        ImGuiIO io = ImGui.getIO();
        int key = Keyboard.getEventKey();
        boolean down = Keyboard.getEventKeyState();
        io.setKeyCtrl(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL));
        io.setKeyShift(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT));
        io.setKeyAlt(Keyboard.isKeyDown(Keyboard.KEY_LMENU));
        int imguiKey = toImGuiKey(key);
        if (imguiKey != 0) {
            io.addKeyEvent(imguiKey, down);
        }
        char c = Keyboard.getEventCharacter();
        if (down && c >= ' ' && c != 127) {
            io.addInputCharacter(c);
        }
    }

    /** The current mouse event: position (ImGui counts y from the top), button and wheel. */
    public void handleMouse() {
        ImGuiIO io = ImGui.getIO();
        Minecraft mc = Minecraft.getMinecraft();
        io.addMousePosEvent(Mouse.getEventX(), mc.displayHeight - Mouse.getEventY() - 1);
        int button = Mouse.getEventButton();
        if (button >= 0 && button < 5) {
            io.addMouseButtonEvent(button, Mouse.getEventButtonState());
        }
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            io.addMouseWheelEvent(0, Math.signum(wheel));
        }
    }

    private static int toImGuiKey(int key) {
        switch (key) {
            case Keyboard.KEY_TAB: return ImGuiKey.Tab;
            case Keyboard.KEY_RETURN: return ImGuiKey.Enter;
            case Keyboard.KEY_BACK: return ImGuiKey.Backspace;
            case Keyboard.KEY_DELETE: return ImGuiKey.Delete;
            case Keyboard.KEY_ESCAPE: return ImGuiKey.Escape;
            case Keyboard.KEY_A: return ImGuiKey.A;
            case Keyboard.KEY_C: return ImGuiKey.C;
            case Keyboard.KEY_V: return ImGuiKey.V;
            case Keyboard.KEY_X: return ImGuiKey.X;
            case Keyboard.KEY_Z: return ImGuiKey.Z;
            default: return 0;
        }
    }
}
