/*
 * Handles an incoming EmptyMessage by casting it and passing it to processMessage, which does
 * nothing and returns null, so no reply message is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class PacketMarkersAdminUpdateHarvestHandler implements IMessageHandler
{
	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return processMessage((EmptyMessage) message, ctx);
	}

	public IMessage processMessage(EmptyMessage message, MessageContext ctx) {
		return null;
	}
}
