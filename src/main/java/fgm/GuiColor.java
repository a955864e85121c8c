package fgm;

/**
 * A colour given as red, green, blue and alpha channels of 0 to 255, kept as 0 to 1 fractions, the
 * form Drawer's colour quads take; getColor packs it as ARGB for text. The defaults are plain white
 * text on a black box.
 */
public class GuiColor {

    public static final GuiColor DEFAULT_FONT_COLOR = new GuiColor(255, 255, 255, 255);
    public static final GuiColor DEFAULT_BACKGROUND_COLOR = new GuiColor(0, 0, 0, 255);

    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public GuiColor(int red, int green, int blue, int alpha) {
        this.red = red / 255.0F;
        this.green = green / 255.0F;
        this.blue = blue / 255.0F;
        this.alpha = alpha / 255.0F;
    }

    public int getColor() {
        return Math.round(alpha * 255.0F) << 24 | Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
    }
}
