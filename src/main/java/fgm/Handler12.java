package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message12 on the server (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler12 implements IMessageHandler<Message12, IMessage> {
	@Override
	public IMessage onMessage(Message12 message, MessageContext ctx) {
		return null;
	}
}
