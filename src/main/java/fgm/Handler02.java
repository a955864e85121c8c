package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message02 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler02 implements IMessageHandler<Message02, IMessage> {
	@Override
	public IMessage onMessage(Message02 message, MessageContext ctx) {
		return null;
	}
}
