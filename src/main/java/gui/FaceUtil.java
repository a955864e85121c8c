/*
 * Works out which axis direction a face points, from packed vertex ints or vecmath vectors, and
 * gives per-face brightness. Both entry points copy three points into shared static scratch
 * vectors and hand them to calculateFacing, which crosses two edges and picks the direction with
 * the largest positive dot product. Because the scratch vectors are shared static state, calls
 * must not overlap.
 */
package gui;

import org.lwjglx.util.vector.Vector3f;
import net.minecraft.util.EnumFacing;

public class FaceUtil {

    /**
     * Opaque grey ARGB colours indexed by the EnumFacing.getFront index, filled by the static
     * block.
     */
    public static final int[] faceShades = new int[6];
    private static final Vector3f[] tmpVectors;

    static {
        for (int i = 0; i < 6; ++i) {
            FaceUtil.faceShades[i] = shadeColor(EnumFacing.getFront(i));
        }
        tmpVectors = new Vector3f[] { new Vector3f(), new Vector3f(), new Vector3f() };
    }

    public static EnumFacing facingFromVertices(int[] quad, int offset, int stride) {
        Vector3f p1 = FaceUtil.tmpVectors[0];
        Vector3f p2 = FaceUtil.tmpVectors[1];
        Vector3f p3 = FaceUtil.tmpVectors[2];
        // Vertex n starts at offset plus n times stride, with x, y, z stored as raw float bits,
        // and only the first three vertices are read.
        p1.set(Float.intBitsToFloat(quad[offset]), Float.intBitsToFloat(quad[offset + 1]), Float.intBitsToFloat(quad[offset + 2]));
        p2.set(Float.intBitsToFloat(quad[offset + stride]), Float.intBitsToFloat(quad[offset + stride + 1]), Float.intBitsToFloat(quad[offset + stride + 2]));
        p3.set(Float.intBitsToFloat(quad[offset + stride * 2]), Float.intBitsToFloat(quad[offset + stride * 2 + 1]), Float.intBitsToFloat(quad[offset + stride * 2 + 2]));

        return calculateFacing(p1, p2, p3);
    }

    public static EnumFacing facingFromVectors(javax.vecmath.Vector3f p1, javax.vecmath.Vector3f p2, javax.vecmath.Vector3f p3) {
        Vector3f lwjgl1 = FaceUtil.tmpVectors[0];
        Vector3f lwjgl2 = FaceUtil.tmpVectors[1];
        Vector3f lwjgl3 = FaceUtil.tmpVectors[2];
        lwjgl1.set(p1.x, p1.y, p1.z);
        lwjgl2.set(p2.x, p2.y, p2.z);
        lwjgl3.set(p3.x, p3.y, p3.z);

        return calculateFacing(lwjgl1, lwjgl2, lwjgl3);
    }

    public static EnumFacing calculateFacing(Vector3f p1, Vector3f p2, Vector3f p3) {
        // Edges p1-p2 and p3-p2 overwrite p1 and p3, then their cross product lands in p1, so the
        // callers' vectors are changed.
        Vector3f.sub(p1, p2, p1);
        Vector3f.sub(p3, p2, p3);
        Vector3f.cross(p3, p1, p1);
        try {
            // A zero-length normal from collinear or repeated points makes normalise throw, and UP
            // is returned then.
            p1.normalise();
        } catch (Exception e) {
            return EnumFacing.UP;
        }

        EnumFacing facing = null;
        float closestToOne = 0.0F;
        // The second scratch vector is free to reuse because the normal now lives in p1.
        Vector3f faceVec = FaceUtil.tmpVectors[1];

        for (int i = 0; i < 6; ++i) {
            EnumFacing dir = EnumFacing.getFront(i);
            faceVec.set(dir.getFrontOffsetX(), dir.getFrontOffsetY(), dir.getFrontOffsetZ());

            float product = Vector3f.dot(p1, faceVec);
            // Only strictly larger products replace the pick, so ties keep the earlier direction;
            // normal (0.6, 0.8, 0) scores 0.8 for UP and 0.6 for EAST, giving UP.
            if (product >= 0.0F && product > closestToOne) {
                closestToOne = product;
                facing = dir;
            }
        }
        if (facing == null) {
            return EnumFacing.UP;
        }
        return facing;
    }

    static int shadeColor(EnumFacing face) {
        // NORTH's 0.8 gives 204, so the colour is 0xFFCCCCCC.
        int shade = (int) (shade(face) * 255.0F);
        return 0xff000000 | shade << 16 | shade << 8 | shade;
    }

    public static float shade(EnumFacing face) {
        switch (face) {
        case DOWN:
            return 0.5F;
        case UP:
            return 1.0F;
        case NORTH:
        case SOUTH:
            return 0.8F;
        case WEST:
        case EAST:
            return 0.6F;
        }
        return 1.0F;
    }
}
