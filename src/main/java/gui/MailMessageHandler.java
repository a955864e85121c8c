package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MailMessageHandler implements IMessageHandler<MailMessage, IMessage> {

	@Override
	public IMessage onMessage(MailMessage message, MessageContext ctx) {
		return handle(message,ctx);
	}

	/**
	 * Always returns null, so no reply message is sent.
	 */
	public IMessage handle(MailMessage message, MessageContext ctx) {
		return null;
	}
}
