package gui;

import java.util.List;

import fgm.ButtonIcon;
import org.lwjglx.input.Keyboard;

/**
 * The dialogs' text box for a longer text (a group's description): an FGuiTextField whose text is
 * drawn wrapped over the box's lines, up to the length given with setText(int). Dirty is set while
 * the text differs from what was last shown.
 */
public class FGuiBigTextField extends FGuiTextField {
    /** Characters a line of the box holds. */
    private static final int LINE_LENGTH = 48;

    public boolean dirty;
    private final ButtonIcon font;
    private final float x;
    private final float y;
    private final float textScale;
    private String description = "";

    public FGuiBigTextField(ButtonIcon font, int x, int y, int width, int height, int textScale) {
        super(font, x, y, width, height, textScale);
        this.font = font;
        this.x = x;
        this.y = y;
        this.textScale = textScale;
    }

    /** The text shown while the box is empty. */
    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        setPlaceholder(this.description);
    }

    /** The most characters the box takes. */
    public void setText(int maxLength) {
        setMaxStringLength(maxLength);
    }

    @Override
    public void drawTextBox() {
        String shown = getText().isEmpty() ? description : getText();
        List<String> lines = Drawer.wrap(shown, LINE_LENGTH);
        float lineHeight = font.getFontContainer().getLineHeight() * textScale;
        for (int i = 0; i < lines.size(); i++) {
            Drawer.drawString(font.getFontContainer(), lines.get(i), x, y + i * lineHeight, textScale, Colors.TEXT.getRGB());
        }
        dirty = false;
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (textboxKeyTyped(typedChar, keyCode)) {
            dirty = true;
        }
    }

    public void updateScreen() {
        updateCursorCounter();
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }

    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }
}
