package gui;

/**
 * Colour conversions for Color.
 */
public class ColorUtil {

    /** Hue, saturation and brightness (each 0..1) as {red, green, blue}, each 0..255. */
    public static int[] hsbToRgb(float hue, float saturation, float brightness) {
        int rgb = java.awt.Color.HSBtoRGB(hue, saturation, brightness);
        return new int[] {rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255};
    }
}
