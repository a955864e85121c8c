package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Receives IgnoredMessage and discards it without reading the message or context.
 */
public class NoopMessageHandler implements IMessageHandler<NoOpMessage, IMessage>
{
	// The message needs no handling and gets no reply.
	@Override
	public IMessage onMessage(NoOpMessage message, MessageContext ctx)
	{
		return null;
	}
}
