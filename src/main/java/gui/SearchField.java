package gui;

import fgm.ButtonIcon;

/**
 * A search or amount field of the menus: the dialogs' text field under the names these screens
 * give its settings (a default text is the placeholder, a border the background box, digits-only
 * fields take up to that many digits), and a flag telling the screen to act on each change.
 */
public class SearchField extends FGuiTextField {
    /** The colour (ARGB) the screen chose for the field's text. */
    public int textColor = Colors.TEXT.getRGB();
    private boolean callback;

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

    public void tick() {
        updateCursorCounter();
    }
}
