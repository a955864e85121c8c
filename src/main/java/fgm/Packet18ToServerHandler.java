package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet18ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet18ToServerHandler implements IMessageHandler<Packet18ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet18ToServer message, MessageContext ctx) {
		return null;
	}
}
