package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageEight on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerEight implements IMessageHandler<MessageEight, IMessage> {
	@Override
	public IMessage onMessage(MessageEight message, MessageContext ctx) {
		return null;
	}
}
