package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ClientMessage3 on the client (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class ClientMessage3Handler implements IMessageHandler<ClientMessage3, IMessage> {
	@Override
	public IMessage onMessage(ClientMessage3 message, MessageContext ctx) {
		return null;
	}
}
