package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.CPacketAuctionSendPersonalLots;

/**
 * Handles CPacketAuctionSendPersonalLots (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class CPacketAuctionSendPersonalLotsHandler implements IMessageHandler<CPacketAuctionSendPersonalLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendPersonalLots message, MessageContext ctx) {
		return null;
	}
}
