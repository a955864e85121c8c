package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles StackUpdateMessage on the server (StackNetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class StackUpdateHandler implements IMessageHandler<StackUpdateMessage, IMessage> {
	@Override
	public IMessage onMessage(StackUpdateMessage message, MessageContext ctx) {
		return null;
	}
}
