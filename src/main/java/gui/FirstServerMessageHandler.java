package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' FirstServerMessage on the server; it carries nothing, and no reply is sent.
 */
public class FirstServerMessageHandler implements IMessageHandler<FirstServerMessage, IMessage> {
	@Override
	public IMessage onMessage(FirstServerMessage message, MessageContext ctx) {
		return null;
	}
}
