package fgm;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL15;

/**
 * One named part (an .obj group) of a ModelStore: its triangles as vertex positions and indices,
 * put into a vertex and an index buffer on its first bind.
 */
public class ModelPart {
    private final float[] positions;
    private final int[] indices;
    private int vertexBuffer;
    private int indexBuffer;

    public ModelPart(float[] positions, int[] indices) {
        this.positions = positions;
        this.indices = indices;
    }

    public int getIndexCount() {
        return indices.length;
    }

    /** Binds the part's buffers (made on first use) and points the vertex array at them. */
    public void bindBuffers() {
        if (vertexBuffer == 0) {
            FloatBuffer vertices = BufferUtils.createFloatBuffer(positions.length);
            vertices.put(positions).flip();
            vertexBuffer = GL15.glGenBuffers();
            GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vertexBuffer);
            GL15.glBufferData(GL15.GL_ARRAY_BUFFER, vertices, GL15.GL_STATIC_DRAW);
            IntBuffer elements = BufferUtils.createIntBuffer(indices.length);
            elements.put(indices).flip();
            indexBuffer = GL15.glGenBuffers();
            GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, indexBuffer);
            GL15.glBufferData(GL15.GL_ELEMENT_ARRAY_BUFFER, elements, GL15.GL_STATIC_DRAW);
        }
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, vertexBuffer);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, indexBuffer);
        GL11.glVertexPointer(3, GL11.GL_FLOAT, 0, 0L);
    }

    public void unbindBuffers() {
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        GL15.glBindBuffer(GL15.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    /** Frees the buffers; a later bind makes them again. */
    public void cleanup() {
        if (vertexBuffer != 0) {
            GL15.glDeleteBuffers(vertexBuffer);
            GL15.glDeleteBuffers(indexBuffer);
            vertexBuffer = 0;
            indexBuffer = 0;
        }
    }

    public void dispose() {
        cleanup();
    }
}
