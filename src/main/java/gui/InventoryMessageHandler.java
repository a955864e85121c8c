/*
 * Network handler for inventory messages: onMessage casts each incoming message to
 * InventoryMessage and passes it to handleMessage, whose null result sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class InventoryMessageHandler implements
		IMessageHandler {

	public IMessage handleMessage(InventoryMessage message, MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return handleMessage((InventoryMessage) message, ctx);
	}
}
