package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet05ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet05ToServerHandler implements IMessageHandler<Packet05ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet05ToServer message, MessageContext ctx) {
		return null;
	}
}
