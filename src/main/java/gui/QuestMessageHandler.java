/*
 * Handles EmptyMessage packets: onMessage casts the packet and calls processMessage, which does
 * nothing and returns null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class QuestMessageHandler
		implements IMessageHandler {
	public IMessage processMessage(EmptyMessage message, MessageContext ctx) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage packet, MessageContext ctx) {
		return processMessage((EmptyMessage) packet, ctx);
	}
}
