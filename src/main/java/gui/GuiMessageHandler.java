/*
 * Handles empty network messages: onMessage passes each message to handleMessage, whose null
 * result sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class GuiMessageHandler implements IMessageHandler<EmptyMessage, IMessage> {
	public GuiMessageHandler() {
	}
	
	@Override
	public IMessage onMessage(EmptyMessage message, MessageContext ctx) {
		return handleMessage(message, ctx);
	}
	
	/**
	 * Public and overridable, so a subclass can act here; return a message instead of null to send
	 * a reply.
	 */
	public IMessage handleMessage(EmptyMessage message, MessageContext ctx) {
		return null;
	}
}
