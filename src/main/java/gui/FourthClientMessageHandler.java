package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' FourthClientMessage on the client; it carries nothing, and no reply is sent.
 */
public class FourthClientMessageHandler implements IMessageHandler<FourthClientMessage, IMessage> {
	@Override
	public IMessage onMessage(FourthClientMessage message, MessageContext ctx) {
		return null;
	}
}
