package gui;

import java.awt.image.DataBuffer;
import java.nio.ByteBuffer;

class ByteDataBuffer extends DataBuffer {

	final ByteBuffer buffer;

	ByteDataBuffer(PngTexture owner, int type, int size, ByteBuffer buffer) {
		super(type, size);

		this.buffer = buffer;
	}

	@Override
	public void setElem(int bank, int i, int val) {
		buffer.put(i, (byte) val);
	}

	/**
	 * Bank is ignored, and bytes come back unsigned, so a stored 200 reads as 200.
	 */
	@Override
	public int getElem(int bank, int i) {
		return buffer.get(i) & 0xFF;
	}
}
