package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.SPacketCourierTake;

/**
 * Handles SPacketCourierTake (AuctionMessageRegistrar names the pair); no line tells what it does with it, and no reply is sent.
 */
public class SPacketCourierTakeHandler implements IMessageHandler<SPacketCourierTake, IMessage> {
	@Override
	public IMessage onMessage(SPacketCourierTake message, MessageContext ctx) {
		return null;
	}
}
