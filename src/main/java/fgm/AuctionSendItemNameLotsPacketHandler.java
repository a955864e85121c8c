package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionSendItemNameLotsPacket (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionSendItemNameLotsPacketHandler implements IMessageHandler<AuctionSendItemNameLotsPacket, IMessage> {
	@Override
	public IMessage onMessage(AuctionSendItemNameLotsPacket message, MessageContext ctx) {
		return null;
	}
}
