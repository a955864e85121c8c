package fgm;

import java.awt.image.DataBuffer;
import java.nio.ByteBuffer;

/**
 * Bank is ignored; values are stored as one byte each and read back as 0..255.
 */
class ByteBufferDataBuffer extends DataBuffer {

    final ByteBuffer buffer;

    ByteBufferDataBuffer(PortraitTextureLoader bufferType, int dataType, int size, ByteBuffer buffer) {
        super(dataType, size);
        this.buffer = buffer;
    }

    @Override
    public void setElem(int bank, int i, int val) {
        this.buffer.put(i, (byte) val);
    }

    @Override
    public int getElem(int bank, int i) {
        return this.buffer.get(i) & 0xFF;
    }
}
