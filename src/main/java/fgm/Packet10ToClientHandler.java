package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet10ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet10ToClientHandler implements IMessageHandler<Packet10ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet10ToClient message, MessageContext ctx) {
		return null;
	}
}
