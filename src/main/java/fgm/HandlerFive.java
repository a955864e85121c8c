package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageFive on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerFive implements IMessageHandler<MessageFive, IMessage> {
	@Override
	public IMessage onMessage(MessageFive message, MessageContext ctx) {
		return null;
	}
}
