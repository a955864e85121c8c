package gui;

/**
 * One glyph of an MSDF font: how far the pen moves after it, and (when it draws anything) its
 * quad's bounds in em units (planeBounds) and in atlas pixels (atlasBounds), each ordered left,
 * bottom, right, top.
 */
public class Glyph {
    public float advance;
    public float[] planeBounds;
    public float[] atlasBounds;

    /** A glyph with no bounds (a space) only moves the pen. */
    public boolean isRenderable() {
        return planeBounds != null && atlasBounds != null;
    }
}
