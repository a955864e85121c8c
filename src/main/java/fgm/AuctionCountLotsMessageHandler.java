package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionCountLotsMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionCountLotsMessageHandler implements IMessageHandler<AuctionCountLotsMessage, IMessage> {
	@Override
	public IMessage onMessage(AuctionCountLotsMessage message, MessageContext ctx) {
		return null;
	}
}
