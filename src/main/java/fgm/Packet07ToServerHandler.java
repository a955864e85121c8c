package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet07ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet07ToServerHandler implements IMessageHandler<Packet07ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet07ToServer message, MessageContext ctx) {
		return null;
	}
}
