package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageNine on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerNine implements IMessageHandler<MessageNine, IMessage> {
	@Override
	public IMessage onMessage(MessageNine message, MessageContext ctx) {
		return null;
	}
}
