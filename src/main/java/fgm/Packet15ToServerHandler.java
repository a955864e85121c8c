package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet15ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet15ToServerHandler implements IMessageHandler<Packet15ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet15ToServer message, MessageContext ctx) {
		return null;
	}
}
