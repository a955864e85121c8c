package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ServerMessage2 on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ServerMessage2Handler implements IMessageHandler<ServerMessage2, IMessage> {
	@Override
	public IMessage onMessage(ServerMessage2 message, MessageContext ctx) {
		return null;
	}
}
