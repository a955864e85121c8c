package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles StackRequestMessage on the server (StackNetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class StackRequestHandler implements IMessageHandler<StackRequestMessage, IMessage> {
	@Override
	public IMessage onMessage(StackRequestMessage message, MessageContext ctx) {
		return null;
	}
}
