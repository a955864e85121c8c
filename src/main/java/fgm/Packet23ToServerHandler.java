package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet23ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet23ToServerHandler implements IMessageHandler<Packet23ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet23ToServer message, MessageContext ctx) {
		return null;
	}
}
