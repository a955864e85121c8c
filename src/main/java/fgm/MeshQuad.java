package fgm;

/**
 * One quad of a chunk mesh: the 18 attribute ints of each of its four corners (attribN[corner],
 * floats as their bits: 0-2 the position, moved by the offset it was captured at, then the
 * texture, colour, normal, light and the rest as ChunkMeshUtil lays them out), and the side it
 * faces. A quad from neither quads nor triangles, or with no area, is deleted. A triangle's fourth
 * corner repeats its third.
 */
public class MeshQuad {
    public static final int ATTRIBUTES = 18;

    public boolean deleted;
    /** The side the quad faces (the index in ChunkMeshUtil.SUB_MESHES). */
    public int side;
    final int[] attrib0 = new int[4], attrib1 = new int[4], attrib2 = new int[4], attrib3 = new int[4],
            attrib4 = new int[4], attrib5 = new int[4], attrib6 = new int[4], attrib7 = new int[4],
            attrib8 = new int[4], attrib9 = new int[4], attrib10 = new int[4], attrib11 = new int[4],
            attrib12 = new int[4], attrib13 = new int[4], attrib14 = new int[4], attrib15 = new int[4],
            attrib16 = new int[4], attrib17 = new int[4];
    private final int[][] attribs = {attrib0, attrib1, attrib2, attrib3, attrib4, attrib5, attrib6, attrib7, attrib8,
            attrib9, attrib10, attrib11, attrib12, attrib13, attrib14, attrib15, attrib16, attrib17};

    public static boolean isValid(MeshQuad quad) {
        return quad != null && !quad.deleted;
    }

    /** Reads the quad's corners from raw at offset, stride ints a corner. */
    public void setState(int[] raw, int stride, int offset, float ox, float oy, float oz, int drawMode,
            int formatFlags, int stateFlags) {
        deleted = drawMode != 7 && drawMode != 4;
        if (deleted) {
            return;
        }
        int corners = drawMode == 7 ? 4 : 3;
        for (int v = 0; v < 4; v++) {
            int start = offset + Math.min(v, corners - 1) * stride;
            for (int a = 0; a < ATTRIBUTES; a++) {
                attribs[a][v] = raw[start + a];
            }
            attrib0[v] = Float.floatToIntBits(Float.intBitsToFloat(attrib0[v]) + ox);
            attrib1[v] = Float.floatToIntBits(Float.intBitsToFloat(attrib1[v]) + oy);
            attrib2[v] = Float.floatToIntBits(Float.intBitsToFloat(attrib2[v]) + oz);
        }
        // The normal of the corners 0, 1, 2 gives the side; none means no area.
        float ax = x(1) - x(0), ay = y(1) - y(0), az = z(1) - z(0);
        float bx = x(2) - x(0), by = y(2) - y(0), bz = z(2) - z(0);
        float nx = ay * bz - az * by, ny = az * bx - ax * bz, nz = ax * by - ay * bx;
        if (nx == 0.0F && ny == 0.0F && nz == 0.0F) {
            deleted = true;
            return;
        }
        side = ChunkMeshUtil.sideOf(nx, ny, nz);
    }

    public float x(int corner) {
        return Float.intBitsToFloat(attrib0[corner]);
    }

    public float y(int corner) {
        return Float.intBitsToFloat(attrib1[corner]);
    }

    public float z(int corner) {
        return Float.intBitsToFloat(attrib2[corner]);
    }
}
