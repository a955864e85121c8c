package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet03ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet03ToServerHandler implements IMessageHandler<Packet03ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet03ToServer message, MessageContext ctx) {
		return null;
	}
}
