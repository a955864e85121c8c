package gui;

import java.nio.FloatBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;

/**
 * One vertex attribute of the particle layer: a GL array buffer of floats, a number of components
 * a vertex, four vertices a particle, filled on the CPU side and sent to GL when flushed.
 */
public class ParticleBuffer {
    private final int attribute;
    private final int components;
    private final Data data = new Data();
    private int bufferId;

    public ParticleBuffer(int attribute, int components) {
        this.attribute = attribute;
        this.components = components;
    }

    public Data getData() {
        return data;
    }

    /** Makes the GL buffer. */
    public void setup() {
        bufferId = GL15.glGenBuffers();
    }

    /** Binds it for filling. */
    public void prepare() {
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, bufferId);
    }

    /** Points the bound vertex array's attribute at it. */
    public void attach() {
        GL20.glEnableVertexAttribArray(attribute);
        GL20.glVertexAttribPointer(attribute, components, GL11.GL_FLOAT, false, 0, 0);
    }

    /** Room for the given number of particles, keeping what is written when it grows. */
    public void allocate(int particles) {
        int vertices = particles * 4;
        if (data.buffer == null || data.size < vertices) {
            FloatBuffer grown = BufferUtils.createFloatBuffer(vertices * components);
            if (data.buffer != null) {
                data.buffer.flip();
                grown.put(data.buffer);
            }
            data.buffer = grown;
            data.size = vertices;
        }
    }

    /** Sends what was written to GL and starts the next fill from the beginning. */
    public void flush() {
        if (data.buffer == null) {
            return;
        }
        data.buffer.flip();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, bufferId);
        GL15.glBufferData(GL15.GL_ARRAY_BUFFER, data.buffer, GL15.GL_DYNAMIC_DRAW);
        data.buffer.clear();
    }

    /** Unbinds it. */
    public void release() {
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
    }

    /** The floats written so far and the number of vertices there is room for. */
    public static class Data {
        private FloatBuffer buffer;
        private int size;

        public int getSize() {
            return size;
        }

        public FloatBuffer getBuffer() {
            return buffer;
        }
    }
}
