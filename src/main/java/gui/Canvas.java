package gui;

/**
 * The 2D surface the scene's entities are drawn on: the depth the next shapes take, and filled
 * rectangles in a colour.
 */
public class Canvas {
    private static float z;

    public static void setZ(float depth) {
        z = depth;
    }

    public static float getZ() {
        return z;
    }

    /** A rectangle from (x1, y1) to (x2, y2) in the colour, at the current depth; no colour draws nothing. */
    public static void fillRect(float x1, float y1, float x2, float y2, Color color) {
        if (color == null) return;
        Drawer.drawQuad(x1, y1, x2 - x1, y2 - y1, z, (float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
    }
}
