package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet02ToClient on the client (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet02ToClientHandler implements IMessageHandler<Packet02ToClient, IMessage> {
	@Override
	public IMessage onMessage(Packet02ToClient message, MessageContext ctx) {
		return null;
	}
}
