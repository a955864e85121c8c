package org.lwjglx.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LWJGL 2's GL15 (the renderer): buffer objects get ids and keep their size, so that
 * a mapped buffer reads back as that many bytes (zeros); nothing reaches a device.
 */
public final class GL15 {
    public static final int GL_ARRAY_BUFFER = 0x8892, GL_ELEMENT_ARRAY_BUFFER = 0x8893, GL_READ_ONLY = 0x88B8,
            GL_STREAM_READ = 0x88E1, GL_STATIC_DRAW = 0x88E4, GL_DYNAMIC_DRAW = 0x88E8;

    private static final Map<Integer, Integer> bound = new HashMap<>(), sizes = new HashMap<>();

    private GL15() {
    }

    public static int glGenBuffers() { return GL11.genId(1); }
    public static void glBindBuffer(int target, int buffer) { bound.put(target, buffer); }
    public static void glDeleteBuffers(int buffer) { sizes.remove(buffer); }
    public static void glBufferData(int target, long size, int usage) { sizes.put(bound.getOrDefault(target, 0), (int) size); }
    public static void glBufferSubData(int target, long offset, Buffer data) {}

    public static void glBufferData(int target, Buffer data, int usage) {
        int elementSize = data instanceof ByteBuffer ? 1 : data instanceof ShortBuffer ? 2
                : data instanceof DoubleBuffer || data instanceof LongBuffer ? 8 : 4;
        glBufferData(target, (long) data.remaining() * elementSize, usage);
    }

    public static ByteBuffer glMapBuffer(int target, int access, ByteBuffer oldBuffer) {
        return ByteBuffer.allocateDirect(sizes.getOrDefault(bound.getOrDefault(target, 0), 0));
    }

    public static boolean glUnmapBuffer(int target) { return true; }
}
