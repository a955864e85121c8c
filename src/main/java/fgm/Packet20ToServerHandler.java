package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet20ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet20ToServerHandler implements IMessageHandler<Packet20ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet20ToServer message, MessageContext ctx) {
		return null;
	}
}
