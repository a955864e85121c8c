package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message09 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler09 implements IMessageHandler<Message09, IMessage> {
	@Override
	public IMessage onMessage(Message09 message, MessageContext ctx) {
		return null;
	}
}
