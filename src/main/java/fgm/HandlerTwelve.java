package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageTwelve on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerTwelve implements IMessageHandler<MessageTwelve, IMessage> {
	@Override
	public IMessage onMessage(MessageTwelve message, MessageContext ctx) {
		return null;
	}
}
