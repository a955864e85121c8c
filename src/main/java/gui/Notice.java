package gui;

import fgm.ButtonIcon;
import fgm.GuiColor;

/**
 * A one-line notice drawn in a box above a button: its text, the button's place and width, its
 * inner padding, and which edge of the button it lines up with (status 0 left, 1 centre, 2 right).
 * statusValue is the y the box's bottom rests on.
 */
public class Notice {
    protected String text;
    protected int offsetX;
    protected int offsetY;
    protected int status;
    protected int width;
    protected int height;
    protected int fontScale;
    protected int paddingX;
    protected int paddingY;
    protected int statusValue;
    protected GuiColor background = GuiColor.DEFAULT_BACKGROUND_COLOR;
    protected GuiColor fontColor = GuiColor.DEFAULT_FONT_COLOR;

    /**
     * offsetY is the gap between the box and the button; width the button's width; height and
     * fontScale the inner padding across and down.
     */
    public Notice(String text, int offsetX, int offsetY, int status, int width, int height, int fontScale) {
        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.status = status;
        this.width = width;
        this.height = height;
        this.fontScale = fontScale;
        this.paddingX = height;
        this.paddingY = fontScale;
    }

    /** Moves the notice so that its box rests on that y (fgm/SlotBackground gives the hovered slot's). */
    public void setY(float y) {
        this.statusValue = (int) y;
    }

    public CustomFontRenderer getFontContainer() {
        return ButtonIcon.FONT_Roboto14.getFontContainer();
    }
}
