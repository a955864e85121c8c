package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionItemMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionItemMessageHandler implements IMessageHandler<AuctionItemMessage, IMessage> {
	@Override
	public IMessage onMessage(AuctionItemMessage message, MessageContext ctx) {
		return null;
	}
}
