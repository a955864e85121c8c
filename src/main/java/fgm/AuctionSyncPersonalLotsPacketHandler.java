package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.AuctionSyncPersonalLotsPacket;

/**
 * Handles AuctionSyncPersonalLotsPacket (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionSyncPersonalLotsPacketHandler implements IMessageHandler<AuctionSyncPersonalLotsPacket, IMessage> {
	@Override
	public IMessage onMessage(AuctionSyncPersonalLotsPacket message, MessageContext ctx) {
		return null;
	}
}
