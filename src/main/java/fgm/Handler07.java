package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message07 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler07 implements IMessageHandler<Message07, IMessage> {
	@Override
	public IMessage onMessage(Message07 message, MessageContext ctx) {
		return null;
	}
}
