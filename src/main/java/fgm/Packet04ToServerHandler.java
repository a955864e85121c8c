package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet04ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet04ToServerHandler implements IMessageHandler<Packet04ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet04ToServer message, MessageContext ctx) {
		return null;
	}
}
