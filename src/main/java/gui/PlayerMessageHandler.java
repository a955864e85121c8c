/*
 * Handles incoming network messages by treating each as an EmptyMessage and sending no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PlayerMessageHandler implements IMessageHandler {

	public IMessage handle(EmptyMessage message, MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
	// Any other message type makes this cast throw a ClassCastException.
	return handle((EmptyMessage)message,ctx);
	}
	
}
