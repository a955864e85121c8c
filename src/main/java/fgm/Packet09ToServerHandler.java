package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet09ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet09ToServerHandler implements IMessageHandler<Packet09ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet09ToServer message, MessageContext ctx) {
		return null;
	}
}
