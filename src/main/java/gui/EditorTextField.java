package gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import org.lwjglx.input.Keyboard;

/**
 * A one-line text field of an editor screen (BaseScreen.addTextField): its id, box and text; a
 * click in it focuses it and typed keys edit it while focused.
 */
public class EditorTextField {
    public final int id;
    private final GuiScreen parent;
    private final FontRenderer font;
    public int x;
    public int y;
    public int width;
    public int height;
    private String text;
    private boolean focused;

    public EditorTextField(int id, GuiScreen parent, FontRenderer font, int x, int y, int width, int height, String text) {
        this.id = id;
        this.parent = parent;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text == null ? "" : text;
    }

    /** The field's text. */
    public String getPrimary() {
        return text;
    }

    /** Shows the text (a row picked in a list), or keeps its own when none is picked. */
    public void render(String selected) {
        if (selected != null) {
            text = selected;
        }
    }

    public void draw() {
        Drawer.drawQuad(x, y, width, height, 1.0F, 0.0F, 0.0F, 0.0F, false);
        if (font != null) {
            font.drawString(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
        }
    }

    public void mouseClicked(int mouseX, int mouseY) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void keyTyped(char character, int keyCode) {
        if (!focused) return;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (character >= ' ' && character != 127) {
            text += character;
        }
    }
}
