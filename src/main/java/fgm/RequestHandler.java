package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class RequestHandler implements IMessageHandler
{

	
	/**
	 * Returning null means no reply message is sent back.
	 */
	public IMessage createReply(Request request, MessageContext ctx) 
	{
		return null;
	}

	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) 
	{
		// A message that isn't a Request fails this cast with ClassCastException.
		return createReply((Request)message, ctx);
	}
	
}
