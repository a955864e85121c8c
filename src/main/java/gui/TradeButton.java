package gui;

/**
 * The trade screen's offer button: a flat button whose colours follow the trade's state (its
 * style, its hover or alternative style, its text and icon colours) and whose label says what a
 * click does.
 */
public class TradeButton extends Button {

    public TradeButton(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
    }

    /** The label's colour (ARGB). */
    public void setText(int argb) {
        setTextColor(argb(argb));
    }

    /** The icon's colour (ARGB). */
    public void setIcon(int argb) {
        setIconColor(argb(argb));
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setStyle(RgbaColor style) {
        setColor(style);
    }

    public void setHoverStyle(RgbaColor style) {
        setHoverColor(style);
    }

    public void setAltStyle(RgbaColor style) {
        setHoverColor(style);
    }

    private static RgbaColor argb(int argb) {
        return new RgbaColor(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }
}
