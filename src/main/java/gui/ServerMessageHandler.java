package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles a {@link ServerMessage} on the receiving side; no reply is sent.
 */
public class ServerMessageHandler implements IMessageHandler<EmptyMessage, IMessage> {
	/**
	 * Unlike the client handler, this is not side-restricted, so it exists on both sides.
	 */
	public IMessage onMessage(EmptyMessage message, MessageContext ctx) {
		return null;
	}
}
