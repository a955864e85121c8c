/*
 * Wraps an OpenGL vertex array id: create obtains a new id from GL, bind and unbind change which
 * array is current, and delete frees it. Equality and hashing use only the id.
 */
package gui;

import java.util.Objects;

import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;

public class VertexArrayObject {

    private int vaoId;

    public VertexArrayObject(int vaoId) {
        this.vaoId = vaoId;
    }

    public int getVaoId() {
        return vaoId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VertexArrayObject that = (VertexArrayObject) o;
        return vaoId == that.vaoId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vaoId);
    }

    @Override
    public String toString() {
        return "VAO{" +
                "vaoID=" + vaoId +
                '}';
    }

    public static VertexArrayObject create() {
        int vaoID = GL30.glGenVertexArrays();
        return new VertexArrayObject(vaoID);
    }

    public static void bind(VertexArrayObject v) {
        GL30.glBindVertexArray(v.getVaoId());
    }

    /** Binds it and enables the vertex attribute at that index in it. */
    public void enableAttribute(int index) {
        // Binding first makes the enable apply to this array, and the array stays bound
        // afterwards.
        bind(this);
        GL20.glEnableVertexAttribArray(index);
    }

    public static void unbind() {
        // Binding id 0 leaves no vertex array current.
        GL30.glBindVertexArray(0);
    }

    public static void delete(VertexArrayObject v) {
        GL30.glDeleteVertexArrays(v.getVaoId());
        // Setting -1 after freeing makes equals and hashCode stop matching wrappers that still
        // hold the old id.
        v.vaoId = -1;
    }

}
