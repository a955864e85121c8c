package gui;

import org.lwjglx.util.vector.Vector3f;

/**
 * The axis direction a quad faces, taken from its normal; NONE when the normal has no length.
 */
public enum FaceDirection {
    NEGATIVE_Y, POSITIVE_Y, NEGATIVE_Z, POSITIVE_Z, NEGATIVE_X, POSITIVE_X, NONE;

    /** The direction of the normal's largest component, e.g. (0.2, -0.9, 0.1) gives NEGATIVE_Y. */
    public static FaceDirection fromVector(Vector3f normal) {
        float ax = Math.abs(normal.x), ay = Math.abs(normal.y), az = Math.abs(normal.z);
        if (ax == 0 && ay == 0 && az == 0) {
            return NONE;
        }
        if (ay >= ax && ay >= az) {
            return normal.y > 0 ? POSITIVE_Y : NEGATIVE_Y;
        }
        if (ax >= az) {
            return normal.x > 0 ? POSITIVE_X : NEGATIVE_X;
        }
        return normal.z > 0 ? POSITIVE_Z : NEGATIVE_Z;
    }
}
