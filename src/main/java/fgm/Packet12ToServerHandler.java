package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet12ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet12ToServerHandler implements IMessageHandler<Packet12ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet12ToServer message, MessageContext ctx) {
		return null;
	}
}
