package gui;

import fgm.ButtonIcon;
import org.lwjglx.input.Keyboard;

/**
 * The dialogs' one-line text field, drawn in a ButtonIcon font at textScale. A click inside
 * focuses it; a click outside takes the focus away when it may lose it. Typed characters go in at
 * the cursor, up to the maximum length (digits only for a numbers-only field); backspace and delete
 * remove the one before it. Setting the text puts the cursor at its end. An empty field shows its
 * placeholder.
 */
public class FGuiTextField {

    private final ButtonIcon font;
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final float textScale;
    private String text = "";
    private int cursorPosition;
    private int selectionEnd;
    private int id;
    private String placeholder = "";
    private int maxStringLength = 32;
    private boolean focused;
    private boolean enabled = true;
    private boolean visible = true;
    private boolean canLoseFocus = true;
    private boolean enableBackgroundDrawing = true;
    private boolean numbersOnly;
    private boolean cursorBlinking = true;
    private int cursorCounter;
    private float textOffsetX;
    private float textOffsetY;
    private boolean editable = true;
    private int cursorSize;
    /** The widest text, in characters, the field is laid out for. */
    private int maxWidth;

    public FGuiTextField(ButtonIcon font, float x, float y, float width, float height, float textScale) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.textScale = textScale;
    }

    public void drawTextBox() {
        if (!visible) {
            return;
        }
        if (enableBackgroundDrawing) {
            Drawer.drawQuad(x, y, width, height, 0.5F, 0.0F, 0.0F, 0.0F, true);
        }
        boolean empty = text.isEmpty();
        String shown = empty ? placeholder : text;
        if (focused && cursorBlinking && cursorCounter / 6 % 2 == 0) {
            shown = text.substring(0, cursorPosition) + "_" + text.substring(cursorPosition);
        }
        Drawer.drawString(font.getFontContainer(), shown, x + Dimens.scale(textOffsetX), y + Dimens.scale(textOffsetY),
                textScale, empty && !focused ? Colors.TEXT_SECONDARY.getRGB() : Colors.TEXT.getRGB());
    }

    /** Returns whether the key was taken. */
    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!focused || !enabled || !editable) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_DELETE) {
            if (cursorPosition > 0) {
                text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
                cursorPosition--;
            }
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || numbersOnly && !Character.isDigit(typedChar)) {
            return false;
        }
        if (text.length() < maxStringLength) {
            text = text.substring(0, cursorPosition) + typedChar + text.substring(cursorPosition);
            cursorPosition++;
        }
        return true;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        boolean inside = visible && Drawer.isHovered(mouseX, mouseY, x, y, width, height);
        if (canLoseFocus || inside) {
            focused = inside && enabled;
        }
    }

    /** A field that is not editable takes no keys. */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** With padding the text starts 16 units in from the field's left edge. */
    public void setPadding(boolean padding) {
        this.textOffsetX = padding ? 16.0F : 0.0F;
    }

    public void setCursorSize(int cursorSize) {
        this.cursorSize = cursorSize;
    }

    public int getCursorSize() {
        return cursorSize;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, x, y, width, height);
    }

    public void updateCursorCounter() {
        ++cursorCounter;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
        cursorPosition = this.text.length();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxStringLength(int maxStringLength) {
        this.maxStringLength = maxStringLength;
        setText(text);
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void setEnableBackgroundDrawing(boolean enableBackgroundDrawing) {
        this.enableBackgroundDrawing = enableBackgroundDrawing;
    }

    public void setNumbersOnly(boolean numbersOnly) {
        this.numbersOnly = numbersOnly;
    }

    /** Puts the cursor before the character at the position, kept within the text. */
    public void setCursorPosition(int position) {
        cursorPosition = Math.max(0, Math.min(position, text.length()));
    }

    /** The end of the selection the field starts with, kept within the text; no selection is drawn. */
    public void setSelectionEnd(int position) {
        selectionEnd = Math.max(0, Math.min(position, text.length()));
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
    }

    public void setCursorBlinking(boolean cursorBlinking) {
        this.cursorBlinking = cursorBlinking;
    }

    public void setTextOffsetX(float textOffsetX) {
        this.textOffsetX = textOffsetX;
    }

    public void setTextOffsetY(float textOffsetY) {
        this.textOffsetY = textOffsetY;
    }
}
