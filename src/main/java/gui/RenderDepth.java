package gui;

/**
 * The depth that flat (2D) quads are drawn at.
 */
public class RenderDepth {
    private static final float z = 0.0F;

    public static float getZ() {
        return z;
    }
}
