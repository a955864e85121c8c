package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageThirteen on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerThirteen implements IMessageHandler<MessageThirteen, IMessage> {
	@Override
	public IMessage onMessage(MessageThirteen message, MessageContext ctx) {
		return null;
	}
}
