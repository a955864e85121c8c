package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageEleven on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerEleven implements IMessageHandler<MessageEleven, IMessage> {
	@Override
	public IMessage onMessage(MessageEleven message, MessageContext ctx) {
		return null;
	}
}
