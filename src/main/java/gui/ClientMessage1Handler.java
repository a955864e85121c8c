package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ClientMessage1 on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ClientMessage1Handler implements IMessageHandler<ClientMessage1, IMessage> {
	@Override
	public IMessage onMessage(ClientMessage1 message, MessageContext ctx) {
		return null;
	}
}
