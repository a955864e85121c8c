package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet22ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet22ToClientHandler implements IMessageHandler<Packet22ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet22ToClient message, MessageContext ctx) {
		return null;
	}
}
