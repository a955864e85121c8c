package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message15 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler15 implements IMessageHandler<Message15, IMessage> {
	@Override
	public IMessage onMessage(Message15 message, MessageContext ctx) {
		return null;
	}
}
