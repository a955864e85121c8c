package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles ChargeMessage on the server (ChargeNetworkSetup registers the pair); it carries nothing, and no reply is sent.
 */
public class ChargeMessageHandler implements IMessageHandler<ChargeMessage, IMessage> {
	@Override
	public IMessage onMessage(ChargeMessage message, MessageContext ctx) {
		return null;
	}
}
