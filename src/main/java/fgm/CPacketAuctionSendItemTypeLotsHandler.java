package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.ButtonListMessageHandler;
import gui.CPacketAuctionSendItemNameLots;
import gui.CPacketAuctionSendItemTypeLots;

/**
 * On the client: a page of the lots of an item type (the trades page's category), which the trades
 * page's list shows as it shows those of a name (gui.ButtonListMessageHandler); no reply is sent.
 */
public class CPacketAuctionSendItemTypeLotsHandler implements IMessageHandler<CPacketAuctionSendItemTypeLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendItemTypeLots message, MessageContext ctx) {
		return new ButtonListMessageHandler().onMessage(new CPacketAuctionSendItemNameLots(message.getNbt(), message.getPage(),
				message.getCount(), message.getTarget()), ctx);
	}
}
