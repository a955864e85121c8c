package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageTwo on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerTwo implements IMessageHandler<MessageTwo, IMessage> {
	@Override
	public IMessage onMessage(MessageTwo message, MessageContext ctx) {
		return null;
	}
}
