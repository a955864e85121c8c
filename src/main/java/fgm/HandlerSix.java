package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageSix on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerSix implements IMessageHandler<MessageSix, IMessage> {
	@Override
	public IMessage onMessage(MessageSix message, MessageContext ctx) {
		return null;
	}
}
