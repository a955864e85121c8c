package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message08 on the server (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler08 implements IMessageHandler<Message08, IMessage> {
	@Override
	public IMessage onMessage(Message08 message, MessageContext ctx) {
		return null;
	}
}
