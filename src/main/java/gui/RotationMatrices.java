/*
 * Builds the 3x3 rotation block of a 4x4 matrix from either a quaternion or three Euler angles in
 * radians. Both methods allocate a new matrix when dest is null and write only m00 through m22, so
 * translation and the fourth row and column keep whatever dest held. The Euler path stages its
 * results in static scratch vectors shared by every call before copying them into dest.
 */
package gui;

import org.lwjglx.util.vector.Matrix4f;
import org.lwjglx.util.vector.Quaternion;
import org.lwjglx.util.vector.Vector3f;

public class RotationMatrices {

    private static final float DEGREES_TO_RADIANS = 0.017453292F;

    /**
     * Scratch rows overwritten on each fromEulerAngles call and read back immediately into dest.
     */
    private static final Vector3f xRow = new Vector3f();
    private static final Vector3f yRow = new Vector3f();
    private static final Vector3f zRow = new Vector3f();

    /**
     * Sets a {@link Matrix4f} from a given {@link Quaternion}.
     */
    public static Matrix4f fromQuaternion(Quaternion q, Matrix4f dest) {
        if (dest == null) {
            dest = new Matrix4f();
        }

        // Normalises q in place, so the caller's quaternion is changed.
        q.normalise(q);

        // After normalising, the length is 1, so scale is 2; the identity quaternion (0,0,0,1)
        // yields 1 on the diagonal and 0 elsewhere.
        float scale = 2.0f / q.length();

        dest.m00 = 1.0f - (scale * (q.y * q.y + q.z * q.z));
        dest.m10 = scale * (q.x * q.y + q.w * q.z);
        dest.m20 = scale * (q.x * q.z - q.w * q.y);

        dest.m01 = scale * (q.x * q.y - q.w * q.z);
        dest.m11 = 1.0f - (scale * (q.x * q.x + q.z * q.z));
        dest.m21 = scale * (q.y * q.z + q.w * q.x);

        dest.m02 = scale * (q.x * q.z + q.w * q.y);
        dest.m12 = scale * (q.y * q.z - q.w * q.x);
        dest.m22 = 1.0f - (scale * (q.x * q.x + q.y * q.y));
        return dest;
    }

    /**
     * Sets the rotation part of a {@link Matrix4f} from Euler angles given in radians.
     */
    public static Matrix4f fromEulerAngles(Vector3f eulerAngles, Matrix4f dest) {
        final float sin1 = (float) Math.sin(eulerAngles.x);
        final float cos1 = (float) Math.cos(eulerAngles.x);
        final float sin2 = (float) Math.sin(eulerAngles.y);
        final float cos2 = (float) Math.cos(eulerAngles.y);

        final float sin3 = (float) Math.sin(eulerAngles.z);
        final float cos3 = (float) Math.cos(eulerAngles.z);

        // With all angles zero, each sine is 0 and each cosine is 1, so the three rows come out as
        // the identity.
        xRow.x = cos2 * cos3;
        xRow.y = (sin1 * sin2 * cos3) + (cos1 * sin3);
        xRow.z = -(cos1 * sin2 * cos3) + (sin1 * sin3);

        yRow.x = -cos2 * sin3;
        yRow.y = (-sin1 * sin2 * sin3) + (cos1 * cos3);
        yRow.z = (cos1 * sin2 * sin3) + (sin1 * cos3);

        zRow.x = sin2;
        zRow.y = -sin1 * cos2;
        zRow.z = cos1 * cos2;

        if (dest == null) {
            dest = new Matrix4f();
        }

        dest.m00 = xRow.x;
        dest.m01 = xRow.y;
        dest.m02 = xRow.z;

        dest.m10 = yRow.x;
        dest.m11 = yRow.y;
        dest.m12 = yRow.z;

        dest.m20 = zRow.x;
        dest.m21 = zRow.y;
        dest.m22 = zRow.z;
        return dest;
    }
}
