package gui;

import io.netty.buffer.ByteBuf;

public interface NetworkMessage {

	/** The name of a marker that shows a progress bar. */
	String PROGRESS_BAR = "PROGRESS_BAR";

	void onResize(float x, float y);

	void onReset();

	void writeTo(ByteBuf buffer);

	/**
	 * Must read fields in the same order writeTo writes them.
	 */
	void readFrom(ByteBuf buffer);

	Snapshot snapshot();
}
