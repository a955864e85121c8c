package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ClientMessage4 on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ClientMessage4Handler implements IMessageHandler<ClientMessage4, IMessage> {
	@Override
	public IMessage onMessage(ClientMessage4 message, MessageContext ctx) {
		return null;
	}
}
