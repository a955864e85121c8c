package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageSeven on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerSeven implements IMessageHandler<MessageSeven, IMessage> {
	@Override
	public IMessage onMessage(MessageSeven message, MessageContext ctx) {
		return null;
	}
}
