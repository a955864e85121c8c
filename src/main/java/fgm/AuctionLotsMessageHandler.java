package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionLotsMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionLotsMessageHandler implements IMessageHandler<AuctionLotsMessage, IMessage> {
	@Override
	public IMessage onMessage(AuctionLotsMessage message, MessageContext ctx) {
		return null;
	}
}
