package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message10 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler10 implements IMessageHandler<Message10, IMessage> {
	@Override
	public IMessage onMessage(Message10 message, MessageContext ctx) {
		return null;
	}
}
