/*
 * Casts each incoming message to PacketHandler10 and passes it to handle, which returns null, so
 * no reply message is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class MessageHandler implements IMessageHandler {
	public IMessage handle(PacketHandler10 packet, MessageContext context) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return handle((PacketHandler10) message, ctx);
	}
}
