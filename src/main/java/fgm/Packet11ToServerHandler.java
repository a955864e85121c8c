package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet11ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet11ToServerHandler implements IMessageHandler<Packet11ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet11ToServer message, MessageContext ctx) {
		return null;
	}
}
