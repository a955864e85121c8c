package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageThree on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerThree implements IMessageHandler<MessageThree, IMessage> {
	@Override
	public IMessage onMessage(MessageThree message, MessageContext ctx) {
		return null;
	}
}
