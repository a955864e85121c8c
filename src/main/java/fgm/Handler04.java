package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message04 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler04 implements IMessageHandler<Message04, IMessage> {
	@Override
	public IMessage onMessage(Message04 message, MessageContext ctx) {
		return null;
	}
}
