/*
 * Handles an incoming message by casting it to EmptyMessage and passing it to handle, which
 * returns null so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class TimingMessageHandler implements
IMessageHandler {
	public IMessage handle(EmptyMessage message, MessageContext context) {

		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return handle((EmptyMessage) message, ctx);
	}

}
