package org.lwjglx.util.vector;

import java.nio.FloatBuffer;

/**
 * Stand-in for LWJGL 2's util.vector.Matrix4f: a 4x4 float matrix, mCR being column C, row R;
 * buffers hold it column by column, as OpenGL does.
 */
public class Matrix4f {
    public float m00 = 1, m01, m02, m03, m10, m11 = 1, m12, m13, m20, m21, m22 = 1, m23, m30, m31, m32, m33 = 1;

    /** Reads 16 floats from the buffer's position on, advancing it. */
    public Matrix4f load(FloatBuffer buf) {
        m00 = buf.get(); m01 = buf.get(); m02 = buf.get(); m03 = buf.get();
        m10 = buf.get(); m11 = buf.get(); m12 = buf.get(); m13 = buf.get();
        m20 = buf.get(); m21 = buf.get(); m22 = buf.get(); m23 = buf.get();
        m30 = buf.get(); m31 = buf.get(); m32 = buf.get(); m33 = buf.get();
        return this;
    }

    /** Writes the 16 floats at the buffer's position on, advancing it. */
    public Matrix4f store(FloatBuffer buf) {
        buf.put(m00).put(m01).put(m02).put(m03).put(m10).put(m11).put(m12).put(m13)
                .put(m20).put(m21).put(m22).put(m23).put(m30).put(m31).put(m32).put(m33);
        return this;
    }
}
