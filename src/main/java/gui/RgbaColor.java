package gui;

/**
 * A colour of red, green, blue and alpha channels of 0 to 255, packed as ARGB by getRGB. The
 * screens pass the channels as ints, or as floats with the alpha from 0 to 1 when it fades.
 */
public class RgbaColor {

    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;

    public RgbaColor(int red, int green, int blue, int alpha) {
        this.red = clamp(red);
        this.green = clamp(green);
        this.blue = clamp(blue);
        this.alpha = clamp(alpha);
    }

    /** An opaque colour. */
    public RgbaColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public RgbaColor(float red, float green, float blue, float alpha) {
        this((int) red, (int) green, (int) blue, (int) (alpha * 255.0F));
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }

    public int getRGB() {
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public int getColor() {
        return getRGB();
    }

    /** As getColor, at an alpha from 0 to 1 in place of its own. */
    public int getColor(float alpha) {
        return withAlpha(alpha).getRGB();
    }

    public int getRgb() {
        return getRGB();
    }

    /** The colour t of the way (0 to 1) from this one to the other, channel by channel. */
    public RgbaColor lerp(RgbaColor other, double t) {
        return new RgbaColor((int) Math.round(red + (other.red - red) * t), (int) Math.round(green + (other.green - green) * t),
                (int) Math.round(blue + (other.blue - blue) * t), (int) Math.round(alpha + (other.alpha - alpha) * t));
    }

    public RgbaColor withAlpha(int alpha) {
        return new RgbaColor(red, green, blue, alpha);
    }

    /** The same colour at an alpha from 0 to 1. */
    public RgbaColor withAlpha(float alpha) {
        return withAlpha((int) (alpha * 255.0F));
    }

    /** The same colour at an alpha from 0 to 1, as the button elements give it. */
    public RgbaColor withAlpha(double alpha) {
        return withAlpha((float) alpha);
    }

    /** An opaque grey of the given level (0 to 255). */
    public static RgbaColor gray(int level) {
        return new RgbaColor(level, level, level, 255);
    }

    public int getAlpha() {
        return alpha;
    }
}
