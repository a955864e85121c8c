package gui;

/**
 * The zone type selector of the zone type screen (ZoneTypeScreen): the cycling PresetButton over the
 * zone type names, with its idle and hovered text colours and its text scale.
 */
public class ZoneTypeButton extends PresetButton {
    private float textScale = 1.0F;

    public ZoneTypeButton(int buttonId, int x, int y, int width, int height, int arrowWidth, String[] options, int startSlot) {
        super(buttonId, x, y, width, height, arrowWidth, options, startSlot);
    }

    public void setColor(RgbaColor color) {
        setTextColour(color);
    }

    public void setHoverColor(RgbaColor color) {
        setHoverTextColour(color);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public float getTextScale() {
        return textScale;
    }

    public CustomFontRenderer getFont() {
        return buttonSkin.getFontContainer();
    }

    /** The names it cycles through. */
    public String[] getOptions() {
        return presets;
    }

    public int getSelected() {
        return presetIndex;
    }

    public int onClick(int mouseX, int mouseY) {
        return handleClick(mouseX, mouseY);
    }
}
