/*
 * Handles network messages by casting each incoming message to ModMessage and passing it to
 * createReply. Whatever createReply returns is the reply; null sends none.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ModMessageHandler implements IMessageHandler {

	public IMessage createReply(ModMessage message, MessageContext context) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext context) {
		// A message that is not a ModMessage raises ClassCastException here.
		return createReply((ModMessage) message, context);
	}

}
