package gui;

import lombok.Getter;
import lombok.Setter;

import fgm.ModalButton;

/**
 * A dialog's or list's button that lights up under the mouse: a ModalButton with a colour style
 * and a hover style, a click action (more can be added), a frame counter of the hover, and the
 * settings its screens give a list button (its slot, key, tooltip and placeholder text, checked
 * and clickable flags, the background's alpha, its scroll offset).
 */
@Getter
@Setter
public class HoverButton extends ModalButton {
    private boolean active = true;
    /** Whether the button plays its click and hover sounds. */
    private boolean soundEnabled = true;
    private ButtonStyle style;
    private ButtonStyle hoverStyle;
    private int hoverTicks;
    private int slot;
    private String key;
    private String tooltip;
    private String placeholder;
    private boolean checked;
    private boolean clickable = true;
    private float backgroundAlpha = 1.0F;
    private float scrollOffset;
    /** The case a list button shows. */
    private Category product;

    public HoverButton(int id, String text, int x, int y, int width, int height) {
        super(id, text, x, y, width, height);
        setEnabled(true);
    }

    /** Whether the button is an empty row (ExpeditionScreen2's unused squad rows). */
    private boolean placeholderRow;

    public void setPlaceholder(boolean placeholderRow) {
        this.placeholderRow = placeholderRow;
    }

    public void setSound(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setStyle(ButtonStyle style) {
        this.style = style;
        setBackgroundColor(style.get());
        setTextColor(new RgbaColor(style.getTextColor() >> 16 & 255, style.getTextColor() >> 8 & 255, style.getTextColor() & 255, 255));
    }

    public void setHoverStyle(ButtonStyle hoverStyle) {
        this.hoverStyle = hoverStyle;
        setHoverColor(hoverStyle.get());
    }

    /** Runs the action after the button's other click actions. */
    public void addClickAction(Runnable action) {
        Runnable before = getClickAction();
        setClickAction(before == null ? action : () -> {
            before.run();
            action.run();
        });
    }

    public int getIndex() {
        return getButtonId();
    }

    public boolean isMouseOver(int mouseX, int mouseY) {
        return isVisible() && containsPoint(mouseX, mouseY);
    }

    public int getButtonX() {
        return getX();
    }

    public int getButtonY() {
        return getY();
    }

    public int getButtonWidth() {
        return getWidth();
    }

    public int getButtonHeight() {
        return getHeight();
    }
}
