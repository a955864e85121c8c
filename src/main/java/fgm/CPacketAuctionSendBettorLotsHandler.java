package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.ButtonListMessageHandler;
import gui.CPacketAuctionSendBettorLots;
import gui.CPacketAuctionSendItemNameLots;

/**
 * On the client: a page of the lots the player has bid on (the trades page's list with its bids
 * filter, gui.AuctionFilter.myBids, asked for by gui.SPacketAuctionSyncBettorLots), which the trades
 * page's list shows as it shows those of a name (gui.ButtonListMessageHandler); no reply is sent.
 */
public class CPacketAuctionSendBettorLotsHandler implements IMessageHandler<CPacketAuctionSendBettorLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendBettorLots message, MessageContext ctx) {
		return new ButtonListMessageHandler().onMessage(new CPacketAuctionSendItemNameLots(message.getNbt(), message.getPage(),
				message.getCount(), message.getTarget()), ctx);
	}
}
