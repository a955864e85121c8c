/*
 * Receives a network message, casts it to EmptyMessage and passes it to handleMessage, which does
 * nothing and sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PolarityMessageHandler implements IMessageHandler {
	public IMessage handleMessage(EmptyMessage message, MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return handleMessage((EmptyMessage) message, ctx);
	}
}
