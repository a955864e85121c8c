package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ServerMessage4 on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ServerMessage4Handler implements IMessageHandler<ServerMessage4, IMessage> {
	@Override
	public IMessage onMessage(ServerMessage4 message, MessageContext ctx) {
		return null;
	}
}
