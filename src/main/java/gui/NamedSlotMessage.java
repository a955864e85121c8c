/*
 * Carries a slot number and a label over the network. They are written as an int and then a UTF-8
 * string, and read back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class NamedSlotMessage implements IMessage {
	
	public int slot;
	public String label;
	
	/**
	 * Lets an empty instance exist before fromBytes fills it.
	 */
	public NamedSlotMessage()
	{
		return;
	}
	
	public NamedSlotMessage(int slot, String label) {
		this.slot = slot;
		this.label = label;
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(slot);
		ByteBufUtils.writeUTF8String(buf, label);
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		slot = buf.readInt();
		label = ByteBufUtils.readUTF8String(buf);
	}
}
