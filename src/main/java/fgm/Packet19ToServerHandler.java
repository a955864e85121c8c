package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet19ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet19ToServerHandler implements IMessageHandler<Packet19ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet19ToServer message, MessageContext ctx) {
		return null;
	}
}
