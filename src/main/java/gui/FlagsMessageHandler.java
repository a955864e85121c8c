package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ClientSyncMessage on the client (ChargeNetworkSetup registers the pair); it carries nothing, and no reply is sent.
 */
public class FlagsMessageHandler implements IMessageHandler<ClientSyncMessage, IMessage> {
	@Override
	public IMessage onMessage(ClientSyncMessage message, MessageContext ctx) {
		return null;
	}
}
