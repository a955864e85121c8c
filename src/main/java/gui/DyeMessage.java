/*
 * A network message carrying a float, a string and a counted char array, which toBytes writes and
 * fromBytes reads back in the same field order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class DyeMessage implements IMessage {
	public char[] chars;
	public int charCount;
	public float ModalFlag;
	String height;



	/**
	 * The no-argument constructor gives an empty message that fromBytes can later fill.
	 */
	public DyeMessage() {
		this(new char[0], 0, "", 0f);
	}

	public DyeMessage(char[] chars, int charCount, String height, float ModalFlag) {
		this.chars = chars;
		this.charCount = charCount;
		this.height = height;
		this.ModalFlag = ModalFlag;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must mirror toBytes exactly: float, int, then string.
		ModalFlag = buf.readFloat();
		charCount = buf.readInt();
		height = ByteBufUtils.readUTF8String(buf);
		// Each char takes two bytes, so a count above half the readable bytes is rejected before
		// allocating; for example, 10 readable bytes allow at most 5 chars.
		if (charCount < 0 || charCount > buf.readableBytes() / 2)
			throw new IndexOutOfBoundsException("Invalid char count: " + charCount);
		chars = new char[charCount];
		for (int i = 0; i < charCount; i++)
			chars[i] = buf.readChar();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat(ModalFlag);
		buf.writeInt(charCount);
		ByteBufUtils.writeUTF8String(buf, height);
		// charCount must not exceed chars.length.
		for (int i = 0; i < charCount; i++)
			buf.writeChar(chars[i]);
	}
}
