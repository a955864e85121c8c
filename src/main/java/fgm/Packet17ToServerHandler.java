package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet17ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet17ToServerHandler implements IMessageHandler<Packet17ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet17ToServer message, MessageContext ctx) {
		return null;
	}
}
