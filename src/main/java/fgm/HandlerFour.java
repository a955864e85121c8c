package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageFour on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerFour implements IMessageHandler<MessageFour, IMessage> {
	@Override
	public IMessage onMessage(MessageFour message, MessageContext ctx) {
		return null;
	}
}
