package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' SecondClientMessage on the client; it carries nothing, and no reply is sent.
 */
public class SecondClientMessageHandler implements IMessageHandler<SecondClientMessage, IMessage> {
	@Override
	public IMessage onMessage(SecondClientMessage message, MessageContext ctx) {
		return null;
	}
}
