/*
 * Casts each incoming message to PacketMessage and hands it to handleMessage, whose null result
 * means no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketHandler
		implements
		IMessageHandler
{
	public IMessage handleMessage(PacketMessage message, MessageContext ctx)
	{
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// A message of any other type fails this cast with a ClassCastException.
		return handleMessage((PacketMessage) message, ctx);
	}
}
