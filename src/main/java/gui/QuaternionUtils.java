package gui;

import org.lwjglx.util.vector.Quaternion;
import org.lwjglx.util.vector.Vector3f;

/**
 * The quaternion math VectorRotations rotates with: a rotation from an axis and an angle, a vector
 * turned by a rotation, and the conjugate (the inverse of a unit quaternion).
 */
public class QuaternionUtils {

    /** The rotation by angle (radians) about axis; the axis need not have length 1. */
    public static Quaternion fromAxisAngle(float angle, Vector3f axis) {
        float length = axis.length();
        float s = (float) Math.sin(angle / 2) / length;
        return new Quaternion(axis.x * s, axis.y * s, axis.z * s, (float) Math.cos(angle / 2));
    }

    /** The vector turned by the unit quaternion q (q v q^-1), as a new vector. */
    public static Vector3f transform(Quaternion q, Vector3f v) {
        Vector3f axis = new Vector3f(q.x, q.y, q.z);
        Vector3f t = Vector3f.cross(axis, v, null);
        t.set(t.x * 2, t.y * 2, t.z * 2);
        Vector3f u = Vector3f.cross(axis, t, null);
        return new Vector3f(v.x + q.w * t.x + u.x, v.y + q.w * t.y + u.y, v.z + q.w * t.z + u.z);
    }

    /** Negates q's vector part in place and returns q. */
    public static Quaternion conjugate(Quaternion q) {
        q.set(-q.x, -q.y, -q.z, q.w);
        return q;
    }
}
