package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles MessageFourteen on the server (NetworkModule registers the pair); it carries nothing, and no reply is sent.
 */
public class HandlerFourteen implements IMessageHandler<MessageFourteen, IMessage> {
	@Override
	public IMessage onMessage(MessageFourteen message, MessageContext ctx) {
		return null;
	}
}
