package gui;

import java.nio.ByteBuffer;

/**
 * The Class ByteBufferWriter.
 */
public class ByteBufferWriter {
    /**
     * The buffer.
     */
    private ByteBuffer buffer;

    /**
     * Instantiates a new byte buffer writer.
     *
     * @param owner  the owner
     * @param buffer the buffer
     */
    public ByteBufferWriter(WriterOwner owner,
                            ByteBuffer buffer) {
        // The buffer is held by reference, so writes here and the caller's view share one position
        // and limit.
        this.buffer = buffer;
    }

    /**
     * Sets the buffer.
     *
     * @param buffer the new buffer
     */
    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Put float.
     *
     * @param f the f
     */
    public void putFloat(float f) {
        // Writes 4 bytes in the buffer's byte order and advances position by 4; throws
        // BufferOverflowException when fewer than 4 bytes remain.
        buffer.putFloat(f);
    }

    /**
     * Put int.
     *
     * @param i the i
     */
    public void putInt(int i) {
        buffer.putInt(i);
    }

    /**
     * Put byte.
     *
     * @param b the b
     */
    public void putByte(byte b) {
        buffer.put(b);
    }

    /**
     * Position.
     *
     * @return the int value
     */
    public int position() {
        // From position 0, putInt then putShort gives 6.
        return buffer.position();
    }

    /**
     * Put short.
     *
     * @param s the s
     */
    public void putShort(short s) {
        buffer.putShort(s);
    }
}
