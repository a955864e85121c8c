package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.ButtonListMessageHandler;
import gui.CPacketAuctionSendCommonLots;
import gui.CPacketAuctionSendItemNameLots;

/**
 * On the client: a page of all the lots for sale (the trades page's plain list, asked for by
 * gui.AllLotsPacket), which the trades page's list shows as it shows those of a name
 * (gui.ButtonListMessageHandler); no reply is sent.
 */
public class CPacketAuctionSendCommonLotsHandler implements IMessageHandler<CPacketAuctionSendCommonLots, IMessage> {
	@Override
	public IMessage onMessage(CPacketAuctionSendCommonLots message, MessageContext ctx) {
		return new ButtonListMessageHandler().onMessage(new CPacketAuctionSendItemNameLots(message.getNbt(), message.getPage(),
				message.getCount(), message.getTarget()), ctx);
	}
}
