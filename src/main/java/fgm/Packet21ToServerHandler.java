package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet21ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet21ToServerHandler implements IMessageHandler<Packet21ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet21ToServer message, MessageContext ctx) {
		return null;
	}
}
