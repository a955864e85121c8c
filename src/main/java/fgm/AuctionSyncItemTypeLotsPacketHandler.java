package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionSyncItemTypeLotsPacket (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionSyncItemTypeLotsPacketHandler implements IMessageHandler<AuctionSyncItemTypeLotsPacket, IMessage> {
	@Override
	public IMessage onMessage(AuctionSyncItemTypeLotsPacket message, MessageContext ctx) {
		return null;
	}
}
