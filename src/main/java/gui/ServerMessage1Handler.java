package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ServerMessage1 on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ServerMessage1Handler implements IMessageHandler<ServerMessage1, IMessage> {
	@Override
	public IMessage onMessage(ServerMessage1 message, MessageContext ctx) {
		return null;
	}
}
