/*
 * Network handler for EmptyMessage packets; onMessage delegates to handle, which does no work.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MailMessageHandler implements IMessageHandler<EmptyMessage, IMessage> {

	@Override
	public IMessage onMessage(EmptyMessage message, MessageContext ctx) {
		return handle(message,ctx);
	}

	public IMessage handle(EmptyMessage message, MessageContext ctx) {
		// Returning null tells the SimpleImpl channel to send no reply message back.
		return null;
	}
}
