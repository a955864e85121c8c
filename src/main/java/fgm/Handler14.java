package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message14 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler14 implements IMessageHandler<Message14, IMessage> {
	@Override
	public IMessage onMessage(Message14 message, MessageContext ctx) {
		return null;
	}
}
