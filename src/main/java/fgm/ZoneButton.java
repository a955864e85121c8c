package fgm;

import gui.ButtonStyle;
import gui.CustomFontRenderer;
import gui.PresetButton;

/**
 * The zone type selector of the zone editor (ZoneEditorScreen): the cycling PresetButton over the
 * zone type names, with its idle and hovered colours given as button styles and its text scale.
 */
public class ZoneButton extends PresetButton {
    private float textScale = 1.0F;

    public ZoneButton(int buttonId, int x, int y, int width, int height, int arrowWidth, String[] variants, int startSlot) {
        super(buttonId, x, y, width, height, arrowWidth, variants, startSlot);
    }

    public void setStyle(ButtonStyle style) {
        setTextColour(style.getStyle());
    }

    public void setHoverStyle(ButtonStyle style) {
        setHoverTextColour(style.getStyle());
    }

    /** The scale the label is drawn at. */
    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public float getTextScale() {
        return textScale;
    }

    public CustomFontRenderer getTextFont() {
        return buttonSkin.getFontContainer();
    }

    /** The names it cycles through. */
    public String[] getVariant() {
        return presets;
    }

    public int getSelectedIndex() {
        return presetIndex;
    }
}
