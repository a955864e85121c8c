package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class ClientMessageHandler6 implements IMessageHandler<ClientMessage, IMessage> {
	public IMessage onMessage(ClientMessage message, MessageContext ctx) {
		return null;
	}
}
