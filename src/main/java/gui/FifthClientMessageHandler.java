package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles FifthClientMessage on the client (NetworkSetup registers the pair); it carries nothing, and no reply is sent.
 */
public class FifthClientMessageHandler implements IMessageHandler<FifthClientMessage, IMessage> {
	@Override
	public IMessage onMessage(FifthClientMessage message, MessageContext ctx) {
		return null;
	}
}
