package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ClientMessage2 on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ClientMessage2Handler implements IMessageHandler<ClientMessage2, IMessage> {
	@Override
	public IMessage onMessage(ClientMessage2 message, MessageContext ctx) {
		return null;
	}
}
