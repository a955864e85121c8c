package fgm;

import java.text.DecimalFormat;

import org.joml.Matrix4f;
import gui.Colors;
import gui.RenderEvent;
import gui.RenderSettings;
import gui.RgbaColor;

/**
 * The base of the 2D panel renderers: the colours of their weight and stat values, their number
 * format, and the render members a Renderable gives (a panel is drawn in place, unmoved).
 */
public abstract class BaseRenderer {
    protected RgbaColor weightColor = Colors.NEUTRAL;
    protected RgbaColor goodColor = Colors.POSITIVE;
    protected RgbaColor badColor = Colors.NEGATIVE;
    private final RenderSettings settings = new RenderSettings();
    private final Context context = new Context();

    /** The value in the DecimalFormat pattern, grouped as the default locale groups. */
    protected String formatNumber(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    public void handle(RenderEvent event) {
    }

    public RenderSettings settings() {
        return settings;
    }

    public Matrix4f matrix(float partialTicks) {
        return new Matrix4f();
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public Context context() {
        return context;
    }
}
