package org.lwjglx.util.vector;

/** Stand-in for LWJGL 2's util.vector.Quaternion: a rotation quaternion, its math done for real. */
public class Quaternion {
    public float x, y, z, w = 1;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        set(x, y, z, w);
    }

    public Quaternion(Quaternion src) {
        set(src.x, src.y, src.z, src.w);
    }

    public void set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z + w * w);
    }

    /** Writes this quaternion scaled to length 1 into dest (a new one when dest is null). */
    public Quaternion normalise(Quaternion dest) {
        float length = length();
        if (dest == null) dest = new Quaternion();
        dest.set(x / length, y / length, z / length, w / length);
        return dest;
    }

    /** The Hamilton product left * right, written into dest (a new one when dest is null). */
    public static Quaternion mul(Quaternion left, Quaternion right, Quaternion dest) {
        if (dest == null) dest = new Quaternion();
        dest.set(left.x * right.w + left.w * right.x + left.y * right.z - left.z * right.y,
                left.y * right.w + left.w * right.y + left.z * right.x - left.x * right.z,
                left.z * right.w + left.w * right.z + left.x * right.y - left.y * right.x,
                left.w * right.w - left.x * right.x - left.y * right.y - left.z * right.z);
        return dest;
    }

    @Override
    public String toString() {
        return "Quaternion[" + x + ", " + y + ", " + z + ", " + w + "]";
    }
}
