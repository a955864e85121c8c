package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message13 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler13 implements IMessageHandler<Message13, IMessage> {
	@Override
	public IMessage onMessage(Message13 message, MessageContext ctx) {
		return null;
	}
}
