package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' SecondServerMessage on the server; it carries nothing, and no reply is sent.
 */
public class SecondServerMessageHandler implements IMessageHandler<SecondServerMessage, IMessage> {
	@Override
	public IMessage onMessage(SecondServerMessage message, MessageContext ctx) {
		return null;
	}
}
