package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionBetLotMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionBetLotMessageHandler implements IMessageHandler<AuctionBetLotMessage, IMessage> {
	@Override
	public IMessage onMessage(AuctionBetLotMessage message, MessageContext ctx) {
		return null;
	}
}
