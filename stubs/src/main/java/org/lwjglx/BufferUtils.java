package org.lwjglx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/** Stand-in for LWJGL 2's BufferUtils: direct buffers in the platform's byte order. */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static ByteBuffer createByteBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static FloatBuffer createFloatBuffer(int size) { return createByteBuffer(size * 4).asFloatBuffer(); }
    public static IntBuffer createIntBuffer(int size) { return createByteBuffer(size * 4).asIntBuffer(); }
}
