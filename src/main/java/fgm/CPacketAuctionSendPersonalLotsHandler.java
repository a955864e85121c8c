package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.ButtonListMessageHandler;
import gui.CPacketAuctionSendItemNameLots;
import gui.CPacketAuctionSendPersonalLots;

/**
 * On the client: a page of the player's own lots (asked for by the lots page, fgm/LotsPage), which
 * the lots page's list shows as the trades page shows those of a name (gui.ButtonListMessageHandler);
 * no reply is sent.
 */
public class CPacketAuctionSendPersonalLotsHandler implements IMessageHandler<CPacketAuctionSendPersonalLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendPersonalLots message, MessageContext ctx) {
		return new ButtonListMessageHandler(1).onMessage(new CPacketAuctionSendItemNameLots(message.getNbt(), message.getPage(),
				message.getCount(), message.getTarget()), ctx);
	}
}
