package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet14ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet14ToServerHandler implements IMessageHandler<Packet14ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet14ToServer message, MessageContext ctx) {
		return null;
	}
}
