package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.CPacketAuctionSendItemTypeLots;

/**
 * Handles CPacketAuctionSendItemTypeLots (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class CPacketAuctionSendItemTypeLotsHandler implements IMessageHandler<CPacketAuctionSendItemTypeLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendItemTypeLots message, MessageContext ctx) {
		return null;
	}
}
