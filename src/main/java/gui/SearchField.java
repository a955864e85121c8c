package gui;

import fgm.ButtonIcon;
import org.lwjglx.input.Keyboard;

/**
 * A search or amount field of the menus: the dialogs' text field under the names these screens
 * give its settings (a default text is the placeholder, a border the background box, digits-only
 * fields take up to that many digits), and a flag telling the screen to act on each change.
 */
public class SearchField extends FGuiTextField {
    /** The colour (ARGB) the screen chose for the field's text. */
    public int textColor = Colors.TEXT.getRGB();
    private boolean callback;
    private boolean scrollable;
    private boolean rounded;
    private String lastText = "";

    /** Settings a clan page gives its search field: its height, pressed look, shortest text and whether it wraps. */
    private int fieldHeight;
    private boolean pressed;
    private int minLength;
    private boolean multiline;

    public void setHeight(int height) {
        this.fieldHeight = height;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    public SearchField(ButtonIcon font, float x, float y, float width, float height, float textScale) {
        super(font, x, y, width, height, textScale);
    }

    public void setMaxLength(int maxLength) {
        setMaxStringLength(maxLength);
    }

    public void setDefaultText(String text) {
        setPlaceholder(text);
    }

    public void setBorder(boolean border) {
        setEnableBackgroundDrawing(border);
    }

    public void setDigitsOnly(int maxDigits) {
        setNumbersOnly(true);
        setMaxStringLength(maxDigits);
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public boolean hasCallback() {
        return callback;
    }

    public void setBordered(boolean bordered) {
        setEnableBackgroundDrawing(bordered);
    }

    /** Whether the field's box has rounded corners (it is drawn square). */
    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    /** Whether the text is centred in the box (it is drawn from the left, at the text offset). */
    public boolean centered;

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setDrawBackground(boolean drawBackground) {
        setEnableBackgroundDrawing(drawBackground);
    }

    public void setPaddingX(int padding) {
        setTextOffsetX(padding);
    }

    public void setPaddingY(int padding) {
        setTextOffsetY(padding);
    }

    /** Whether text longer than the field scrolls (it is drawn as it is). */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Whether the field takes the key: Escape never, any other key while it is enabled. */
    public boolean canType(int keyCode) {
        return keyCode != Keyboard.KEY_ESCAPE;
    }

    public boolean keyTyped(char typedChar, int keyCode) {
        return textboxKeyTyped(typedChar, keyCode);
    }

    /** Whether the text changed since this was last asked. */
    public boolean textChanged() {
        boolean changed = !getText().equals(lastText);
        lastText = getText();
        return changed;
    }

    public void tick() {
        updateCursorCounter();
    }
}
