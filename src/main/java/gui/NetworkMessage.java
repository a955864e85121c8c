package gui;

import io.netty.buffer.ByteBuf;

public interface NetworkMessage {

	void onResize(float x, float y);

	void onReset();

	void writeTo(ByteBuf buffer);

	/**
	 * Must read fields in the same order writeTo writes them.
	 */
	void readFrom(ByteBuf buffer);

	Snapshot snapshot();
}
