/*
 * Represents an immutable RGBA colour with each channel held as a double from 0 to 1, built from
 * doubles, 0–255 ints, a hex string or a packed ARGB int. Each derived colour (the with* methods,
 * darker, multiplyAlpha, copy, interpolate) is a new instance made through the clamping
 * four-double constructor, so the receiver never changes. Colours convert back to packed ARGB, an
 * RRGGBBAA hex string and HSV, and interpolate blends through HSV. setGlColor pushes the colour
 * into GlState and switches blending to match its alpha.
 */
package gui;

import lombok.Getter;
import org.lwjglx.opengl.GL11;

public class Color {

    /**
     * Channels are fractions in 0..1; the double constructor clamps them, and the string and
     * packed-int constructors can only produce values in that range because each reads a single
     * byte.
     */
    @Getter
    private final double red;
    @Getter
    private final double green;
    @Getter
    private final double blue;
    @Getter
    private final double alpha;

    public Color(double red, double green, double blue, double alpha) {
        // Clamping happens here for every path that delegates to this constructor, e.g. red 1.4 is
        // stored as 1.0 and -0.2 as 0.0.
        this.red = Math.min(Math.max(red, 0.0), 1.0);
        this.green = Math.min(Math.max(green, 0.0), 1.0);
        this.blue = Math.min(Math.max(blue, 0.0), 1.0);
        this.alpha = Math.min(Math.max(alpha, 0.0), 1.0);
    }

    public Color(double red, double green, double blue) {
        this(red, green, blue, 1);
    }

    public Color(int red, int green, int blue, int alpha) {
        // Int channels are read on a 0–255 scale, so 300 divides to about 1.18 and is then clamped
        // to 1.0.
        this(red / 255.0, green / 255.0, blue / 255.0, alpha / 255.0);
    }

    public Color(int red, int green, int blue, double alpha) {
        this(red / 255.0, green / 255.0, blue / 255.0, alpha);
    }

    public Color(String string) {
        // Expects at least six hex digits after an optional '#', as RRGGBB or RRGGBBAA; fewer
        // characters throw ArrayIndexOutOfBoundsException, and non-hex digits throw
        // NumberFormatException.
        if (string.startsWith("#"))
            string = string.substring(1);
        char[] chars = string.toCharArray();

        // Example "#FF8000": FF gives 1.0, 80 gives 128/255 ≈ 0.502, 00 gives 0.0, and with no
        // seventh and eighth digit alpha is 1.
        this.red = Integer.parseInt("" + chars[0] + chars[1], 16) / 255.0f;
        this.green = Integer.parseInt("" + chars[2] + chars[3], 16) / 255.0f;
        this.blue = Integer.parseInt("" + chars[4] + chars[5], 16) / 255.0f;

        if (chars.length >= 8)
            this.alpha = Integer.parseInt("" + chars[6] + chars[7], 16) / 255.0f;
        else
            this.alpha = 1;
    }

    public Color(int argb) {
        // Each shift is masked to one byte, so the sign bit from an arithmetic shift is dropped;
        // 0x80FF0000 gives alpha 128/255 and red 1.0.
        this.alpha = (float) ((argb >> 24) & 0xff) / 255.0;
        this.red = (float) ((argb >> 16) & 0xff) / 255.0;
        this.green = (float) ((argb >> 8) & 0xff) / 255.0;
        this.blue = (float) ((argb) & 0xff) / 255.0;
    }

    /**
     * Ignores the receiver's channels and just builds a new colour, like derive below.
     */
    public Color of(double red, double green, double blue, double alpha) {
        return new Color(red, green, blue, alpha);
    }

    public Color of(int red, int green, int blue, double alpha) {
        return new Color(red, green, blue, alpha);
    }

    public Color derive(double red, double green, double blue, double alpha) {
        return new Color(red, green, blue, alpha);
    }

    /**
     * Keeps this colour's red, green and blue and replaces only alpha.
     */
    public Color ofDouble(double alpha) {
        return new Color(red, green, blue, alpha);
    }

    @Override
    public String toString() {
        return String.format("Color(%s, %s, %s, %s)", red, green, blue, alpha);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Color))
            return false;
        Color other = (Color) o;
        // canEqual lets a subclass refuse equality with a plain Color by overriding it.
        if (!other.canEqual(this))
            return false;
        // Double.compare is used per channel, so values must match exactly; a channel built from
        // float division in the hex or packed constructors may differ slightly from one built from
        // double division.
        if (Double.compare(getRed(), other.getRed()) != 0)
            return false;
        if (Double.compare(getGreen(), other.getGreen()) != 0)
            return false;
        if (Double.compare(getBlue(), other.getBlue()) != 0)
            return false;
        return Double.compare(getAlpha(), other.getAlpha()) == 0;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Color;
    }

    /** The colours of the shop's buttons: black, the hover highlight, the label text and a warning red. */
    public static final Color COLOR_WHITE = new Color(255, 255, 255, 255);
    public static final Color BLACK = new Color(0, 0, 0, 255);
    /**
     * An alpha of 26 is about 0.10, a faint white overlay.
     */
    public static final Color HIGHLIGHT = new Color(255, 255, 255, 26);
    public static final Color TEXT = new Color(233, 232, 207, 255);
    public static final Color WARNING = new Color(229, 112, 112, 255);
    /** A price the player's balance covers (gui/ShopSlotButton), and one it does not. */
    /** The shadow drawn under text, half-transparent black. */
    public static final Color SHADOW = new Color(0.0, 0.0, 0.0, 0.5);
    /**
     * These share the TEXT and WARNING instances, which is harmless because a Color never changes.
     */
    public static final Color AFFORDABLE = TEXT;
    public static final Color UNAFFORDABLE = WARNING;

    /** The colour packed as ARGB (toArgb). */
    public int getColor() {
        return toArgb();
    }

    /** The colour with its red, green and blue brought towards black by the amount (0 to 1). */
    public Color darker(double amount) {
        // Scales each colour channel by 1 - amount, e.g. amount 0.25 turns red 0.8 into 0.6;
        // amounts above 1 end up clamped to black and negative amounts brighten up to 1.
        return new Color(red * (1 - amount), green * (1 - amount), blue * (1 - amount), alpha);
    }

    public int toArgb() {
        // Channels are truncated, not rounded, so 0.5 becomes 127; the byte masks keep each
        // channel in its own eight bits.
        return (((int) (alpha * 255) & 0xff) << 24)
                | (((int) (red * 255) & 0xff) << 16)
                | (((int) (green * 255) & 0xff) << 8)
                | ((int) (blue * 255) & 0xff);
    }


    public Color withRgb(double red, double green, double blue) {
        return derive(red, green, blue, getAlpha());
    }

    public Color from(Color other) {
        return derive(other.getRed(), other.getGreen(), other.getBlue(), other.getAlpha());
    }


    public Color withRed(double red) {
        return derive(red, getGreen(), getBlue(), getAlpha());
    }

    public Color withGreen(double green) {
        return derive(getRed(), green, getBlue(), getAlpha());
    }

    public Color withBlue(double blue) {
        return derive(getRed(), getGreen(), blue, getAlpha());
    }

    public Color withAlpha(double alpha) {
        return derive(getRed(), getGreen(), getBlue(), alpha);
    }

    public Color multiplyAlpha(double factor) {
        return derive(getRed(), getGreen(), getBlue(), getAlpha() * factor);
    }

    public int getRedInt() {
        return (int) (getRed() * 255);
    }

    public Color withRedInt(int red) {
        return derive(red / 255.0, getGreen(), getBlue(), getAlpha());
    }

    public int getGreenInt() {
        return (int) (getGreen() * 255);
    }

    public Color withGreenInt(int green) {
        return derive(getRed(), green / 255.0, getBlue(), getAlpha());
    }

    public int getBlueInt() {
        return (int) (getBlue() * 255);
    }

    public Color withBlueInt(int blue) {
        return derive(getRed(), getGreen(), blue / 255.0, getAlpha());
    }

    public int getAlphaInt() {
        return (int) (getAlpha() * 255);
    }

    public Color withAlphaInt(int alpha) {
        return derive(getRed(), getGreen(), getBlue(), alpha / 255.0);
    }

    public Color withRgb(int red, int green, int blue, int alpha) {
        return derive(red / 255.0, green / 255.0, blue / 255.0, alpha / 255.0);
    }

    public Color withRgb(int red, int green, int blue) {
        // Alpha passes through getAlphaInt and back, so it is truncated: 0.5 becomes 127 and then
        // about 0.498.
        return withRgb(red, green, blue, getAlphaInt());
    }

    // Returns {hue, saturation, brightness}, each in 0..1
    public float[] toHsv() {
        // HSV is computed from the truncated 0–255 channels rather than the stored doubles.
        int redInt = getRedInt();
        int greenInt = getGreenInt();
        int blueInt = getBlueInt();
        float[] hsv = new float[3];

        int max = Math.max(redInt, greenInt);
        if (blueInt > max)
            max = blueInt;
        int min = Math.min(redInt, greenInt);
        if (blueInt < min)
            min = blueInt;

        float brightness = max / 255.0f;
        float saturation;
        if (max != 0)
            saturation = (float) (max - min) / max;
        else
            saturation = 0.0f;

        float hue;
        // Greys have no hue, so 0 is reported; interpolate relies on saturation 0 to spot this
        // case.
        if (saturation == 0.0f)
            hue = 0.0f;
        else {
            float redc = (float) (max - redInt) / (max - min);
            float greenc = (float) (max - greenInt) / (max - min);
            float bluec = (float) (max - blueInt) / (max - min);

            float f;
            if (redInt == max)
                f = bluec - greenc;
            else if (greenInt == max)
                f = 2.0f + redc - bluec;
            else
                f = 4.0f + greenc - redc;

            hue = f / 6.0f;
            // The red sector can give a negative f; for (255, 0, 128), bluec ≈ 0.498 and greenc =
            // 1, so f ≈ -0.502, hue ≈ -0.084, wrapped to about 0.916.
            if (hue < 0.0f)
                hue += 1.0f;
        }

        hsv[0] = hue;
        hsv[1] = saturation;
        hsv[2] = brightness;
        return hsv;
    }

    public Color interpolate(Color target, double progress) {
        float[] currentHsv = this.toHsv();
        float[] targetHsv = target.toHsv();

        // Hue is circular: take whichever direction around the wheel is shorter
        float hue1Temp = targetHsv[0] > currentHsv[0] ? -(1.0f - targetHsv[0] + currentHsv[0]) : 1.0f - currentHsv[0] + targetHsv[0];
        // Example: from hue 0.9 to 0.1, hue1 is -0.8 but hue1Temp is 0.2, so the shorter +0.2 is
        // used and progress 0.5 gives hue 1.0.
        float hue1 = targetHsv[0] - currentHsv[0];
        float hue = (float) (currentHsv[0] + (Math.abs(hue1) < Math.abs(hue1Temp) ? hue1 : hue1Temp) * progress);
        // When either end is grey its hue is meaningless, so the other end's hue is kept for the
        // whole blend.
        if (targetHsv[1] == 0.0f) hue = currentHsv[0];
        else if (currentHsv[1] == 0.0f) hue = targetHsv[0];

        float saturation = (float) (currentHsv[1] + (targetHsv[1] - currentHsv[1]) * progress);
        float brightness = (float) (currentHsv[2] + (targetHsv[2] - currentHsv[2]) * progress);

        int[] rgb = ColorUtil.hsbToRgb(hue, saturation, brightness);
        double alpha = this.getAlpha() + (target.getAlpha() - this.getAlpha()) * progress;

        // hsbToRgb's result is passed to the int overload, which reads it as 0–255 channels and
        // clamps them; alpha is blended linearly.
        return of(rgb[0], rgb[1], rgb[2], alpha);
    }

    public String toHex() {
        // Produces RRGGBBAA, the same order the string constructor reads, so the alpha digits
        // survive a round trip.
        return "" + toHexComponent(getRed()) + toHexComponent(getGreen()) + toHexComponent(getBlue()) + toHexComponent(getAlpha());
    }

    protected String toHexComponent(double component) {
        // Lowercase and truncated, padded to two digits: 0.02 gives 5 and then "05".
        String string = Integer.toHexString((int) (component * 255));
        if (string.length() == 1)
            string = "0" + string;

        return string;
    }

    public int toArgbSum() {
        // Because each channel lies in 0..255 the shifted terms never overlap, so the sum has the
        // same bits as toArgb even when alpha makes it negative.
        return (this.getRedInt() << 16)
                + (this.getGreenInt() << 8)
                + (this.getBlueInt())
                + (this.getAlphaInt() << 24);
    }

    public void setGlColor() {
        setGlColor(1.0);
    }

    public void setGlColor(double factor) {
        // The factor scales alpha only and is not clamped here; alpha 1 with factor 0.5 sends 0.5
        // and turns blending on.
        double alpha = getAlpha() * factor;
        GlState.color((float) getRed(), (float) getGreen(), (float) getBlue(), (float) alpha);
        // Blending is set on every call, enabled with standard source-alpha blending for
        // translucent colours and disabled for opaque ones, so it stays that way for later draws.
        if (alpha < 1.0) {
            GlState.enableBlend();
            GlState.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        } else
            GlState.disableBlend();
    }

    public Color copy() {
        return of(getRed(), getGreen(), getBlue(), getAlpha());
    }

    @Override
    public Object clone() {
        // Returns a new equal Color through copy instead of Object.clone.
        return copy();
    }
}
