/*
 * Handles incoming network messages by casting each one to NoopPacket2 and passing it to
 * handleMessage, which returns null, so no reply is ever sent.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.NoopPacket2;

public class GuiPacketHandler implements IMessageHandler {
	public IMessage handleMessage(NoopPacket2 packet, MessageContext context) {
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		return handleMessage((NoopPacket2) message, ctx);
	}

}
