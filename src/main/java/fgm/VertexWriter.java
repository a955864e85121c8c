package fgm;

import java.nio.ByteBuffer;

/** Writes a chunk mesh's vertex attributes into its vertex buffer, an int (4 bytes) at a time. */
public class VertexWriter {
    private final ChunkMesh mesh;
    private final ByteBuffer buffer;

    public VertexWriter(ChunkMesh mesh, ByteBuffer buffer) {
        this.mesh = mesh;
        this.buffer = buffer;
    }

    public void put(int value) {
        buffer.putInt(value);
    }

    /** The bytes written so far. */
    public int position() {
        return buffer.position();
    }

    public ChunkMesh getMesh() {
        return mesh;
    }
}
