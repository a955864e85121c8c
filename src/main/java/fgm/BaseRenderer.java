package fgm;

import java.text.DecimalFormat;

import gui.Colors;
import gui.RgbaColor;

/**
 * The base of the 2D panel renderers: the colours of their weight and stat values, their number
 * format, and the render members a Renderable gives (a panel is drawn in place, unmoved).
 */
public abstract class BaseRenderer extends RenderableBase {
    protected RgbaColor weightColor = Colors.NEUTRAL;
    protected RgbaColor goodColor = Colors.POSITIVE;
    protected RgbaColor badColor = Colors.NEGATIVE;

    /** The value in the DecimalFormat pattern, grouped as the default locale groups. */
    protected String formatNumber(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}
