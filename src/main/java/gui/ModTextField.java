package gui;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

/**
 * A one-line text field of a ModScreen: a click inside focuses it, typed characters go at its end
 * and backspace takes the last one off.
 */
public class ModTextField extends Gui {
    public final int id;
    private final GuiScreen screen;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text;
    private boolean focused;

    public ModTextField(int id, GuiScreen screen, int x, int y, int width, int height, String text) {
        this.id = id;
        this.screen = screen;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isFocused() {
        return focused;
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** Returns whether the key was taken. */
    public boolean keyTyped(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
            return true;
        }
        return false;
    }

    public void draw() {
        drawRect(x - 1, y - 1, x + width + 1, y + height + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        drawRect(x, y, x + width, y + height, 0xFF000000);
        drawString(screen.mc.fontRenderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
