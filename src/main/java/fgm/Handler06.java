package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message06 on the server (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler06 implements IMessageHandler<Message06, IMessage> {
	@Override
	public IMessage onMessage(Message06 message, MessageContext ctx) {
		return null;
	}
}
