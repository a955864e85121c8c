package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageOne on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerOne implements IMessageHandler<MessageOne, IMessage> {
	@Override
	public IMessage onMessage(MessageOne message, MessageContext ctx) {
		return null;
	}
}
