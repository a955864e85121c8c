package org.lwjglx.util.vector;

/** Stand-in for LWJGL 2's util.vector.Vector3f: a 3-component float vector, its math done for real. */
public class Vector3f {
    public float x, y, z;

    public Vector3f() {
    }

    public Vector3f(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3f(Vector3f src) {
        set(src);
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f set(Vector3f src) {
        set(src.x, src.y, src.z);
        return this;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /** Scales this vector to length 1; a zero vector throws IllegalStateException. */
    public Vector3f normalise() {
        float length = length();
        if (length == 0) throw new IllegalStateException("Zero length vector");
        set(x / length, y / length, z / length);
        return this;
    }

    public Vector3f translate(float dx, float dy, float dz) {
        set(x + dx, y + dy, z + dz);
        return this;
    }

    public static Vector3f add(Vector3f left, Vector3f right, Vector3f dest) {
        return put(dest, left.x + right.x, left.y + right.y, left.z + right.z);
    }

    public static Vector3f sub(Vector3f left, Vector3f right, Vector3f dest) {
        return put(dest, left.x - right.x, left.y - right.y, left.z - right.z);
    }

    public static Vector3f cross(Vector3f left, Vector3f right, Vector3f dest) {
        return put(dest, left.y * right.z - left.z * right.y, left.z * right.x - left.x * right.z,
                left.x * right.y - left.y * right.x);
    }

    public static float dot(Vector3f left, Vector3f right) {
        return left.x * right.x + left.y * right.y + left.z * right.z;
    }

    private static Vector3f put(Vector3f dest, float x, float y, float z) {
        if (dest == null) dest = new Vector3f();
        dest.set(x, y, z);
        return dest;
    }

    @Override
    public String toString() {
        return "Vector3f[" + x + ", " + y + ", " + z + "]";
    }
}
