package gui;

/** A colour as 0-255 red, green, blue and alpha parts. */
public class Color2 {
    public static final Color2 WHITE = new Color2(255, 255, 255, 255);

    private final int red;
    private final int green;
    private final int blue;
    private final int alpha;

    public Color2(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

    /** The colour packed as ARGB, as the game's draw calls take it. */
    public int getRGB() {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public int getColor() {
        return getRGB();
    }
}
