/*
 * Carries a float and a string as a network message. toBytes writes the float and then the string
 * as UTF-8, and fromBytes must read them back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class FloatStringMessage implements IMessage{

	public float amount;
	String label;
	
	/**
	 * The empty constructor lets the message be created before fromBytes fills it.
	 */
	public FloatStringMessage(){};
	
	public FloatStringMessage(float amount, String label){
		this.amount = amount;
		this.label = label;
	}
	
	@Override
	public void 	toBytes(ByteBuf buf)
	{
		buf.writeFloat(amount);
		ByteBufUtils.writeUTF8String(buf,label);
		return;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		amount = buf.readFloat();
		label = ByteBufUtils.readUTF8String(buf);
		return;
	}
	
}
