package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class ButtonTextMessage implements IMessage
{
	public int buttonId;
	String text;
	
	/**
	 * The empty constructor lets the message exist before fromBytes fills it.
	 */
	public ButtonTextMessage(){}
	public ButtonTextMessage(int buttonId, String text)
	{
		this.buttonId = buttonId;
		this.text = text;
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(buttonId);
		ByteBufUtils.writeUTF8String(buf, text);
	}
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Fields are read in the order toBytes writes them: the int id, then the string.
		buttonId = buf.readInt();
		text = ByteBufUtils.readUTF8String(buf);
	}
}
