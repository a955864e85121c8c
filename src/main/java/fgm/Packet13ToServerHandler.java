package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet13ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet13ToServerHandler implements IMessageHandler<Packet13ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet13ToServer message, MessageContext ctx) {
		return null;
	}
}
