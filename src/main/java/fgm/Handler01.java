package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message01 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler01 implements IMessageHandler<Message01, IMessage> {
	@Override
	public IMessage onMessage(Message01 message, MessageContext ctx) {
		return null;
	}
}
