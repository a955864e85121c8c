package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageTen on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerTen implements IMessageHandler<MessageTen, IMessage> {
	@Override
	public IMessage onMessage(MessageTen message, MessageContext ctx) {
		return null;
	}
}
