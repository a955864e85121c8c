package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ServerMessage3 on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ServerMessage3Handler implements IMessageHandler<ServerMessage3, IMessage> {
	@Override
	public IMessage onMessage(ServerMessage3 message, MessageContext ctx) {
		return null;
	}
}
