package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' ThirdClientMessage on the client; it carries nothing, and no reply is sent.
 */
public class ThirdClientMessageHandler implements IMessageHandler<ThirdClientMessage, IMessage> {
	@Override
	public IMessage onMessage(ThirdClientMessage message, MessageContext ctx) {
		return null;
	}
}
