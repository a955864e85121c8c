package fgm;

import java.util.Comparator;

import net.minecraftforge.common.util.ForgeDirection;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;

/**
 * What the chunk meshes share: their sub-meshes (the quads by the side they face, then those
 * facing none), the order quads are written in (by sub-mesh, deleted ones last), the offsets they
 * are captured at, and the layout of a vertex (18 ints, 72 bytes).
 */
public final class ChunkMeshUtil {
    public static final ForgeDirection[] SUB_MESHES = ForgeDirection.values();
    public static final int STRIDE = 72;

    public static final Comparator<MeshQuad> QUAD_COMPARATOR =
            Comparator.comparingInt(q -> q.deleted ? SUB_MESHES.length : q.side);

    private ChunkMeshUtil() {
    }

    public static float toFloatOffset(double offset) {
        return (float) offset;
    }

    /** The sub-mesh of a quad with that normal: the side it faces, or the last (none) when it faces no axis. */
    static int sideOf(float nx, float ny, float nz) {
        int sx = (int) Math.signum(nx), sy = (int) Math.signum(ny), sz = (int) Math.signum(nz);
        for (int i = 0; i < SUB_MESHES.length - 1; i++) {
            ForgeDirection side = SUB_MESHES[i];
            if (side.offsetX == sx && side.offsetY == sy && side.offsetZ == sz) {
                return i;
            }
        }
        return SUB_MESHES.length - 1;
    }

    /**
     * Points the bound vertex array's attributes into the bound buffer: 0 position (3 floats), 1
     * texture (2 floats), 2 colour (4 bytes), 3 normal (4 bytes), 4 light (2 shorts), 5 entity data
     * (4 shorts), 6 the texture's middle (2 floats), 7 tangent (4 floats), 8 the last two ints.
     */
    public static void setupVertexAttributes() {
        attribute(0, 3, GL11.GL_FLOAT, false, 0);
        attribute(1, 2, GL11.GL_FLOAT, false, 12);
        attribute(2, 4, GL11.GL_UNSIGNED_BYTE, true, 20);
        attribute(3, 4, GL11.GL_BYTE, true, 24);
        attribute(4, 2, GL11.GL_SHORT, false, 28);
        attribute(5, 4, GL11.GL_SHORT, false, 32);
        attribute(6, 2, GL11.GL_FLOAT, false, 40);
        attribute(7, 4, GL11.GL_FLOAT, false, 48);
        attribute(8, 2, GL11.GL_FLOAT, false, 64);
    }

    private static void attribute(int index, int size, int type, boolean normalized, int offset) {
        GL20.glVertexAttribPointer(index, size, type, normalized, STRIDE, offset);
        GL20.glEnableVertexAttribArray(index);
    }
}
