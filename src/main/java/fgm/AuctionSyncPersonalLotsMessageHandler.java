package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles AuctionSyncPersonalLotsMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class AuctionSyncPersonalLotsMessageHandler implements IMessageHandler<AuctionSyncPersonalLotsMessage, IMessage> {
	@Override
	public IMessage onMessage(AuctionSyncPersonalLotsMessage message, MessageContext ctx) {
		return null;
	}
}
