package fgm;

/**
 * What the tessellator held when a chunk's draw was captured: its raw vertex data (18 ints a
 * vertex), the vertex count and draw mode (7 quads, 4 triangles), the translation it drew at, and
 * its format and state flags.
 */
public class TessellatorData {
    public final int[] rawBuffer;
    public final int vertexCount;
    public final int drawMode;
    public final double xOffset;
    public final double yOffset;
    public final double zOffset;
    public final int formatFlags;
    public final int stateFlags;

    public TessellatorData(int[] rawBuffer, int vertexCount, int drawMode, double xOffset, double yOffset, double zOffset,
            int formatFlags, int stateFlags) {
        this.rawBuffer = rawBuffer;
        this.vertexCount = vertexCount;
        this.drawMode = drawMode;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.formatFlags = formatFlags;
        this.stateFlags = stateFlags;
    }
}
