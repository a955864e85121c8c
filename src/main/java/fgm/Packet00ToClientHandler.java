package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet00ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet00ToClientHandler implements IMessageHandler<Packet00ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet00ToClient message, MessageContext ctx) {
		return null;
	}
}
