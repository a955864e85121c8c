package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet06ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet06ToServerHandler implements IMessageHandler<Packet06ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet06ToServer message, MessageContext ctx) {
		return null;
	}
}
