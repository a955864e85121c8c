/*
 * Converts the two registered message types to and from bytes for the network channel; the parent
 * codec tags each message with its discriminator, and each packet writes and reads its own payload
 * through writeData and readData.
 */
package gui;

import cpw.mods.fml.common.network.FMLIndexedMessageToMessageCodec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

public class MessageCodec extends FMLIndexedMessageToMessageCodec
{
	public MessageCodec()
	{
		addDiscriminator(1, ButtonRequestMessage.class);
		addDiscriminator(2, ButtonReplyMessage.class);
	}
	
	public void encodeHelper(ChannelHandlerContext context, BasePacket packet, ByteBuf buf)
	{
		packet.writeData(buf);
	}
	
	public void decodeHelper(ChannelHandlerContext context, ByteBuf buf, BasePacket packet)
	{
		packet.readData(buf);
	}
	
	@Override
	public void decodeInto(ChannelHandlerContext context, ByteBuf buf, Object msg)
	{
		// Any message that is not a BasePacket fails this cast with a ClassCastException.
		decodeHelper(context, buf, (BasePacket)msg);
	}
	
	@Override
	public void encodeInto(ChannelHandlerContext context, Object msg, ByteBuf buf)
	{
		encodeHelper(context, (BasePacket)msg, buf);
	}
}
