package fgm;

/** Counts what the renderers draw: the number of draw calls made since it was last reset. */
public class RenderStats {
    public static int drawCount;

    public static void reset() {
        drawCount = 0;
    }
}
