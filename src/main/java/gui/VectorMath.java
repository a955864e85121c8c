package gui;

import org.lwjglx.util.vector.Vector3f;

/**
 * Transforms a point in place: turns it by angles in radians about x, then y, then z; scales it;
 * moves it.
 */
public final class VectorMath {
    private VectorMath() {
    }

    public static void rotate(Vector3f p, float rx, float ry, float rz) {
        float cos = (float) Math.cos(rx), sin = (float) Math.sin(rx);
        float y = p.y * cos - p.z * sin;
        float z = p.y * sin + p.z * cos;
        p.y = y;
        p.z = z;
        cos = (float) Math.cos(ry);
        sin = (float) Math.sin(ry);
        float x = p.x * cos + p.z * sin;
        z = -p.x * sin + p.z * cos;
        p.x = x;
        p.z = z;
        cos = (float) Math.cos(rz);
        sin = (float) Math.sin(rz);
        x = p.x * cos - p.y * sin;
        y = p.x * sin + p.y * cos;
        p.x = x;
        p.y = y;
    }

    public static void scale(Vector3f p, float sx, float sy, float sz) {
        p.x *= sx;
        p.y *= sy;
        p.z *= sz;
    }

    public static void translate(Vector3f p, float tx, float ty, float tz) {
        p.x += tx;
        p.y += ty;
        p.z += tz;
    }
}
