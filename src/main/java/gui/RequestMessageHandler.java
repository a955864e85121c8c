package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles RequestMessage on the server (ModNetwork registers the pair); it carries nothing, and no reply is sent.
 */
public class RequestMessageHandler implements IMessageHandler<RequestMessage, IMessage> {
	@Override
	public IMessage onMessage(RequestMessage message, MessageContext ctx) {
		return null;
	}
}
