package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message05 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler05 implements IMessageHandler<Message05, IMessage> {
	@Override
	public IMessage onMessage(Message05 message, MessageContext ctx) {
		return null;
	}
}
