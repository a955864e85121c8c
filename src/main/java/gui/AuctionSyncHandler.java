/*
 * Accepts network messages, casts each to EmptyMessage, and sends no reply because handleMessage
 * returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class AuctionSyncHandler implements IMessageHandler {
	public IMessage handleMessage(final EmptyMessage message, final MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// A message of any other type routed here fails this cast with ClassCastException.
		return handleMessage(((EmptyMessage) message), ctx);
	}
}
