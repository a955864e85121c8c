package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles the anomalies' FourthServerMessage on the server; it carries nothing, and no reply is sent.
 */
public class FourthServerMessageHandler implements IMessageHandler<FourthServerMessage, IMessage> {
	@Override
	public IMessage onMessage(FourthServerMessage message, MessageContext ctx) {
		return null;
	}
}
