package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet25ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet25ToClientHandler implements IMessageHandler<Packet25ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet25ToClient message, MessageContext ctx) {
		return null;
	}
}
