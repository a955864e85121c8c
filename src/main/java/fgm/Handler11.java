package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles Message11 on the client (CommonProxy registers the pair); it carries nothing, and no reply is sent.
 */
public class Handler11 implements IMessageHandler<Message11, IMessage> {
	@Override
	public IMessage onMessage(Message11 message, MessageContext ctx) {
		return null;
	}
}
