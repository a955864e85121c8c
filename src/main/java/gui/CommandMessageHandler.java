package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles CommandMessage on the server (ModNetwork registers the pair); it carries nothing, and no reply is sent.
 */
public class CommandMessageHandler implements IMessageHandler<CommandMessage, IMessage> {
	@Override
	public IMessage onMessage(CommandMessage message, MessageContext ctx) {
		return null;
	}
}
