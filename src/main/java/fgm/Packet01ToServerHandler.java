package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet01ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet01ToServerHandler implements IMessageHandler<Packet01ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet01ToServer message, MessageContext ctx) {
		return null;
	}
}
