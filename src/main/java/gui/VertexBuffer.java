/*
 * Wraps one OpenGL array-buffer object id and records the usage hint, the byte size, whether the
 * object is still live and whether data storage has been set. Every allocate, upload and update
 * call targets GL_ARRAY_BUFFER, so it acts on whichever buffer is currently bound, and bind() must
 * come first. The usual order is create, bind, allocate or upload, update as needed, then delete.
 */
package gui;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.Objects;

import org.lwjglx.opengl.GL15;

public class VertexBuffer {


    private static final int ARRAY_BUFFER = GL15.GL_ARRAY_BUFFER;
    
    
    private final int bufferId;

    /**
     * Holds -1 until a usage is set. The create factories pre-set it, but only the usage passed to
     * allocate or an upload reaches OpenGL, and that value overwrites this one.
     */
    private int usage;

    /**
     * Size of the data store in bytes. It is 0 before any allocate or upload, and -1 after delete.
     */
    private long size;
    private boolean valid;
    private boolean uploaded;

    public VertexBuffer(int bufferId) {
        this.bufferId = bufferId;
        this.usage = -1;
        this.size = 0;
        this.valid = true;
        this.uploaded = false;
    }

    public VertexBuffer(int bufferId, int usage) {
        this.bufferId = bufferId;
        this.usage = usage;
        this.size = 0;
        this.valid = true;
        this.uploaded = false;
    }

    public int getTarget() {
        return ARRAY_BUFFER;
    }

    public int getBufferId() {
        return this.bufferId;
    }

    public int getUsage() {
        return this.usage;
    }

    public long getSize() {
        return this.size;
    }

    public boolean isValid() {
        return this.valid;
    }

    public boolean isUploaded() {
        return this.uploaded;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public void setSize(long size) {
        this.size = size;
    }




    public void bind() {
        GL15.glBindBuffer(ARRAY_BUFFER, this.getBufferId());
    }


    /**
     * Binds id 0, so whatever array buffer is bound is released, not only this one.
     */
    public void unbind() {
        GL15.glBindBuffer(ARRAY_BUFFER, 0);
    }

    /**
     * Reserves size bytes with undefined contents, replacing any earlier store of the bound
     * buffer.
     */
    public void allocate(long size, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, size, usage);
        this.setUsage(usage);
        this.setSize(size);
        this.uploaded = true;
    }

    public void uploadBytes(ByteBuffer buffer, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, buffer, usage);
        this.setUsage(usage);
        // Size comes from remaining(), so only bytes between position and limit are counted.
        this.setSize((long) buffer.remaining());
        this.uploaded = true;
    }

    public void upload(ShortBuffer buffer, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, buffer, usage);
        this.setUsage(usage);
        // Converts the element count to bytes. For example, 10 remaining shorts times 2 gives 20
        // bytes.
        this.setSize((long) (buffer.remaining() * 2));
        this.uploaded = true;
    }

    public void uploadInts(IntBuffer buffer, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, buffer, usage);
        this.setUsage(usage);
        this.setSize((long) (buffer.remaining() * 4));
        this.uploaded = true;
    }

    public void uploadFloats(FloatBuffer buffer, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, buffer, usage);
        this.setUsage(usage);
        this.setSize((long) (buffer.remaining() * 4));
        this.uploaded = true;
    }


    public void uploadDoubles(DoubleBuffer buffer, int usage) {
        GL15.glBufferData(ARRAY_BUFFER, buffer, usage);
        this.setUsage(usage);
        this.setSize((long) (buffer.remaining() * 8));
        this.uploaded = true;
    }

    /**
     * Offset is in bytes. The write must fit inside the store set earlier by allocate or an
     * upload. Size and uploaded are left unchanged.
     */
    public void updateBytes(long offset,ByteBuffer buffer) {
        GL15.glBufferSubData(ARRAY_BUFFER, offset, buffer);
    }

    public void updateShorts(long offset,ShortBuffer buffer) {
        GL15.glBufferSubData(ARRAY_BUFFER, offset,buffer);
    }

    public void updateInts(long offset,IntBuffer buffer) {
        GL15.glBufferSubData(ARRAY_BUFFER, offset,buffer);
    }

    public void updateFloats(long offset,FloatBuffer buffer) {
        GL15.glBufferSubData(ARRAY_BUFFER, offset,buffer);
    }

    public void updateDoubles(long offset,DoubleBuffer buffer) {
        GL15.glBufferSubData(ARRAY_BUFFER, offset,buffer);
    }

    /**
     * Unbinds before deleting, and uses -1 for size and usage to mark the object as unusable.
     */
    public void delete() {
        GL15.glBindBuffer(ARRAY_BUFFER, 0);
        GL15.glDeleteBuffers(this.bufferId);
        this.valid = false;
        this.uploaded = false;
        this.setUsage(-1);
        this.setSize(-1L);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VertexBuffer other = (VertexBuffer) o;
        // Identity rests on the buffer id alone. The target is the same for every instance, so
        // hashCode stays consistent with equals.
        return this.bufferId == other.bufferId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ARRAY_BUFFER, this.bufferId);
    }

    @Override
    public String toString() {
        return "VBO{" +
                "bufferTarget=" + ARRAY_BUFFER +
                ", bufferID=" + this.bufferId +
                ", bufferSizeByte=" + this.size +
                '}';
    }



    public static VertexBuffer create() {
        int bufferId = GL15.glGenBuffers();

        VertexBuffer vertexBuffer = new VertexBuffer(bufferId);
        // The default hint is stored locally, but no storage exists until allocate or an upload
        // runs.
        vertexBuffer.setUsage(GL15.GL_STATIC_DRAW);

        return vertexBuffer;
    }

    public static VertexBuffer create(int usage) {
        int bufferId = GL15.glGenBuffers();

        VertexBuffer vertexBuffer = new VertexBuffer(bufferId);
        vertexBuffer.setUsage(usage);

        return vertexBuffer;
    }


}
