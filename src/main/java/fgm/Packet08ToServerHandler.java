package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Packet08ToServer on the server (ChannelProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Packet08ToServerHandler implements IMessageHandler<Packet08ToServer, IMessage> {
	@Override
	public IMessage onMessage(Packet08ToServer message, MessageContext ctx) {
		return null;
	}
}
