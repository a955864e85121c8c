package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet16ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet16ToServerHandler implements IMessageHandler<Packet16ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet16ToServer message, MessageContext ctx) {
		return null;
	}
}
