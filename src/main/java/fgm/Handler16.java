package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message16 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler16 implements IMessageHandler<Message16, IMessage> {
	@Override
	public IMessage onMessage(Message16 message, MessageContext ctx) {
		return null;
	}
}
