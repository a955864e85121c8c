package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet24ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet24ToClientHandler implements IMessageHandler<Packet24ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet24ToClient message, MessageContext ctx) {
		return null;
	}
}
