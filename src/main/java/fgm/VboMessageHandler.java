package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles VboMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class VboMessageHandler implements IMessageHandler<VboMessage, IMessage> {
	@Override
	public IMessage onMessage(VboMessage message, MessageContext ctx) {
		return null;
	}
}
