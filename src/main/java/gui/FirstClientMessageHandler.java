package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' FirstClientMessage on the client; it carries nothing, and no reply is sent.
 */
public class FirstClientMessageHandler implements IMessageHandler<FirstClientMessage, IMessage> {
	@Override
	public IMessage onMessage(FirstClientMessage message, MessageContext ctx) {
		return null;
	}
}
