package gui;

/**
 * The depth that flat (2D) quads are drawn at.
 */
public class RenderDepth {
    private static float z;

    public static float getZ() {
        return z;
    }

    public static void setZ(float depth) {
        z = depth;
    }
}
