package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class DyeMessage implements IMessage {
	public char[] buttonId;
	public int Callback;
	public float ModalFlag;
	String height;



	/**
	 * Empty defaults; fromBytes fills every field.
	 */
	public DyeMessage() {
		this(new char[0], 0, "", 0f);
	}

	public DyeMessage(char[] buttonId, int Callback, String height, float ModalFlag) {
		this.buttonId = buttonId;
		this.Callback = Callback;
		this.height = height;
		this.ModalFlag = ModalFlag;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Read order must match toBytes: float, int, string, then chars.
		ModalFlag = buf.readFloat();
		Callback = buf.readInt();
		height = ByteBufUtils.readUTF8String(buf);
		// Each char takes two bytes, so a count above half the remaining bytes cannot be valid and
		// would otherwise allocate a large array.
		if (Callback < 0 || Callback > buf.readableBytes() / 2)
			throw new IndexOutOfBoundsException("Invalid char count: " + Callback);
		buttonId = new char[Callback];
		for (int i = 0; i < Callback; i++)
			buttonId[i] = buf.readChar();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeFloat(ModalFlag);
		buf.writeInt(Callback);
		ByteBufUtils.writeUTF8String(buf, height);
		// Callback must not exceed buttonId.length.
		for (int i = 0; i < Callback; i++)
			buf.writeChar(buttonId[i]);
	}
}
