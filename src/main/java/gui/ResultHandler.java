package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles StackResultMessage on the client (StackNetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ResultHandler implements IMessageHandler<StackResultMessage, IMessage> {
	@Override
	public IMessage onMessage(StackResultMessage message, MessageContext ctx) {
		return null;
	}
}
