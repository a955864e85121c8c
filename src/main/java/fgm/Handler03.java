package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message03 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler03 implements IMessageHandler<Message03, IMessage> {
	@Override
	public IMessage onMessage(Message03 message, MessageContext ctx) {
		return null;
	}
}
