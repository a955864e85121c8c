package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Handles a {@link ClientMessage} on the client; no reply is sent.
 */
public class ClientMessageHandler implements IMessageHandler<ClientMessage, IMessage> {
	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(ClientMessage message, MessageContext ctx) {
		return null;
	}
}
