package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles CourierSendMessage (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class CourierSendMessageHandler implements IMessageHandler<CourierSendMessage, IMessage> {
	@Override
	public IMessage onMessage(CourierSendMessage message, MessageContext ctx) {
		return null;
	}
}
