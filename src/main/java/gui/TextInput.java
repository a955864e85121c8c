package gui;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.FontRenderer;
import fgm.ButtonIcon;

/**
 * The screens' one-line text input: drawn in the host font (screen pixels) or in a ButtonIcon font
 * at a scale. A click inside focuses it; a click outside takes the focus away unless the input is
 * held (setEnabled(false): the amount and name screens keep it focused). Typed characters go in at
 * the end up to the maximum length while it is editable and focused; backspace and delete remove
 * the last one. The background is drawn unless turned off (setBordered(false), or setVisible(false)
 * as the party and reward screens call it before drawing over their own box). An empty input shows
 * its placeholder when that is on.
 */
public class TextInput {

    private final FontRenderer fontRenderer;
    private final ButtonIcon font;
    private final float textScale;
    public float x;
    public float y;
    public float width;
    public float height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean editable = true;
    private boolean held;
    private boolean background = true;
    private boolean filterEnabled;
    private String placeholder = "";
    private boolean showPlaceholder;
    private float paddingX;
    private float paddingY;
    private int cursorCounter;

    public TextInput(FontRenderer fontRenderer, float x, float y, float width, float height) {
        this.fontRenderer = fontRenderer;
        this.font = null;
        this.textScale = 1.0F;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public TextInput(ButtonIcon font, float x, float y, float width, float height, float textScale) {
        this.fontRenderer = null;
        this.font = font;
        this.textScale = textScale;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void draw() {
        if (background) {
            Drawer.drawQuad(x - 1, y - 1, width + 2, height + 2, 1.0F, 0.63F, 0.63F, 0.63F, false);
            Drawer.drawQuad(x, y, width, height, 1.0F, 0.0F, 0.0F, 0.0F, false);
        }
        boolean empty = text.isEmpty();
        String shown = empty && showPlaceholder ? placeholder : text;
        if (focused && editable && cursorCounter / 6 % 2 == 0) {
            shown = text + "_";
        }
        int color = empty && !focused ? Colors.TEXT_SECONDARY.getRGB() : 0xFFE0E0E0;
        if (font != null) {
            Drawer.drawString(font.getFontContainer(), shown, x + paddingX, y + paddingY, textScale, color);
        } else if (fontRenderer != null) {
            fontRenderer.drawString(shown, (int) (x + paddingX), (int) (y + paddingY), color);
        }
    }

    public void drawTextBox() {
        draw();
    }

    /** Whether the input acts on the key: every key but Escape, which closes the screen. */
    public boolean isActionKey(int keyCode) {
        return keyCode != Keyboard.KEY_ESCAPE;
    }

    /** Returns whether the key was taken. */
    public boolean keyTyped(char typedChar, int keyCode) {
        if (!focused || !editable) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_DELETE) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7') {
            return false;
        }
        if (text.length() < maxLength) {
            text += typedChar;
        }
        return true;
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        return keyTyped(typedChar, keyCode);
    }

    public boolean handleKey(char typedChar, int keyCode) {
        return keyTyped(typedChar, keyCode);
    }

    public boolean handleKeyInput(char typedChar, int keyCode) {
        return keyTyped(typedChar, keyCode);
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        boolean inside = Drawer.isHovered(mouseX, mouseY, x, y, width, height);
        if (inside || !held) {
            focused = inside;
        }
    }

    /** A drag over the input: a one-line input keeps its text and focus. */
    public void mouseClickMove(int mouseX, int mouseY, int button, long timeSinceLastClick) {
    }

    /** The mouse let go over the input: its focus was settled by the click. */
    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void handleMouse(int mouseX, int mouseY, int mouseButton) {
        mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void tick() {
        ++cursorCounter;
    }

    public void updateCursorCounter() {
        tick();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setText(text);
    }

    public void setMaxStringLength(int maxLength) {
        setMaxLength(maxLength);
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** An input that is not enabled keeps its focus when the mouse is clicked elsewhere. */
    public void setEnabled(boolean enabled) {
        this.held = !enabled;
    }

    public void setBordered(boolean bordered) {
        this.background = bordered;
    }

    public void setVisible(boolean visible) {
        setBordered(visible);
    }

    /** Whether the list behind the input is filtered by its text. */
    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
    }

    public void setShowPlaceholder(boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
    }

    public void setPaddingX(float paddingX) {
        this.paddingX = paddingX;
    }

    public void setPaddingY(float paddingY) {
        this.paddingY = paddingY;
    }
}
