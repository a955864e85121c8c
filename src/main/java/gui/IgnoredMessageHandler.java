package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

// Accepts the message without acting on it and sends no reply
public class IgnoredMessageHandler implements IMessageHandler {
	public IMessage handle(NoOpMessage message, MessageContext context) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext context) {
		// The cast throws ClassCastException if this handler is registered for any message type
		// other than IgnoredMessage.
		return this.handle((NoOpMessage) message, context);
	}
}
