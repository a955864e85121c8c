package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' ThirdServerMessage on the server; it carries nothing, and no reply is sent.
 */
public class ThirdServerMessageHandler implements IMessageHandler<ThirdServerMessage, IMessage> {
	@Override
	public IMessage onMessage(ThirdServerMessage message, MessageContext ctx) {
		return null;
	}
}
